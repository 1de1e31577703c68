/*
 * Shows the points introduction page, with an action bar whose back icon finishes the activity and
 * a See button that sends a WeChat authorization request through openWxMiniProgram.
 */
package com.fenlemex.tuding.teacher.my.act

import android.os.Bundle
import android.view.View
import com.fenlemex.lib_base.binding.BaseBindingAct
import com.fenlemex.lib_base.presenter.WXPresenter
import com.fenlemex.tuding.teacher.my.databinding.MyActIntegralIntroduceBinding
import res.Colors
import res.Icons
import res.Strings

class IntegralIntroduceAct : BaseBindingAct<MyActIntegralIntroduceBinding>() {

    private lateinit var wxPresenter: WXPresenter

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onSeeClicked(view: View) {
        openWxMiniProgram()
    }

    private fun openWxMiniProgram() {
        wxPresenter.sendAuthRequest()
    }

    override fun initData(savedInstanceState: Bundle?) {
        wxPresenter = WXPresenter(act)
        binding.myActionBar.setTitleColor(Colors.titleText)
        binding.myActionBar.setTitle(Strings.integralIntroduceTitle)
        binding.myActionBar.setLeftIcon(Icons.back) { onBackClicked(it) }
        // Marked selected before any tap, so its selected state applies from the start.
        binding.btnSee.isSelected = true
        binding.btnSee.setOnClickListener { onSeeClicked(it) }
    }
}
