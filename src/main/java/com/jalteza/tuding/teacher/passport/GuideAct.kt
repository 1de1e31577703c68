/*
 * Shows the guide pager and, when its adapter fires the finish callback, opens the main screen for
 * a logged-in user or the login screen otherwise.
 */
package com.jalteza.tuding.teacher.passport

import android.os.Bundle
import android.view.View
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.jalteza.tuding.teacher.MainAct
import com.jalteza.tuding.teacher.databinding.PassportActGuideBinding
import account.TokenManager
import zb.GuideAdapter

class GuideAct : BaseBindingAct<PassportActGuideBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        binding.viewPager.adapter = GuideAdapter(act) { view: View ->
            val loginUser = TokenManager.getUser()
            if (loginUser.isLogin) {
                showAct(MainAct::class.java)
            } else {
                showAct(LoginAct::class.java)
            }
            // The stored user is saved with showGuide set to 1 before this activity closes.
            loginUser.showGuide = 1
            TokenManager.saveUser(loginUser)
            finish()
        }
    }
}
