/*
 * Account-closing screen that shows a masked form of the signed-in user's username and opens the
 * user protocol when its agreement text is tapped.
 */
package com.fenlemex.tuding.teacher.my.act

import android.os.Bundle
import account.TokenManager
import app.dialog.PrivacyDialog
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.fenlemex.tuding.teacher.my.databinding.MyActCloseAccountBinding
import res.Colors
import res.Icons
import res.Strings

class CloseAccountAct : BaseBindingAct<MyActCloseAccountBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        binding.myActionBar.setTitleColor(Colors.title_text)
        binding.myActionBar.setTitle(Strings.close_account)
        binding.myActionBar.setLeftIcon(Icons.ic_back) { finish() }
        val user = TokenManager.getUser()
        val account = user.username
        // Keeps characters 0 to 2 and 7 to 10 of the username; it must be non-null and at least 11
        // characters long, or this line throws.
        binding.tvAccount.setText(getString(Strings.close_account_number,account!!.substring(0,3),account.substring(7,11)))
        binding.tvCloseAccountAgreement.setOnClickListener { PrivacyDialog(this).openUserProtocol() }
    }
}
