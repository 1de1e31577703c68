package com.fenlemex.tuding.teacher.my.act

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import bk.bv_2
import com.fenlemex.lib_base.presenter.WXPresenter
import app.teacher.composables.IntegralIntroduceScreen

class IntegralIntroduceComposeAct : ComponentActivity() {

    private lateinit var wxPresenter: WXPresenter

    /**
     * Only sends a WeChat auth request; no mini program is launched here.
     */
    private fun openWxMiniProgram() {
        wxPresenter.sendAuthRequest()
    }

    private fun onActionClicked(act:IntegralIntroduceComposeAct){
        act.openWxMiniProgram()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Set before setContent so the action callback never reaches an uninitialized presenter.
        wxPresenter = WXPresenter(this)
        setContent { IntegralIntroduceRoot(this) }
    }

    @Composable private fun IntegralIntroduceRoot(act: IntegralIntroduceComposeAct){
        // Primary comes from a(), and background and surface both come from g().
        val colors = bv_2.b
        MaterialTheme(
            colorScheme = lightColorScheme(primary = colors.a(), background = colors.g(), surface = colors.g())
        ) { IntegralIntroduceContent(act) }
    }

    @Composable private fun IntegralIntroduceContent(act: IntegralIntroduceComposeAct){
        // The screen's single action callback starts WeChat authorization.
        IntegralIntroduceScreen({onActionClicked(act)})
    }
}
