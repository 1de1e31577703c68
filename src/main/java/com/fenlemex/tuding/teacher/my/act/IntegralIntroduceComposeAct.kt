/*
 * Shows the points introduction with Compose and wraps the screen in a light Material theme.
 * onCreate creates the WXPresenter before setContent, so it is ready for the action callback
 * passed to IntegralIntroduceScreen. That callback sends a WeChat authorization request through
 * openWxMiniProgram.
 */
package com.fenlemex.tuding.teacher.my.act

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import com.fenlemex.lib_base.presenter.WXPresenter
import app.teacher.composables.IntegralIntroduceScreen

class IntegralIntroduceComposeAct : ComponentActivity() {

    private lateinit var wxPresenter: WXPresenter

    private fun openWxMiniProgram() {
        wxPresenter.sendAuthRequest()
    }

    /**
     * Takes the activity as a parameter so the composable lambda only captures the instance it was
     * given.
     */
    private fun onActionClicked(act:IntegralIntroduceComposeAct){
        act.openWxMiniProgram()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        wxPresenter = WXPresenter(this)
        setContent { IntegralIntroduceRoot(this) }
    }

    @Composable private fun IntegralIntroduceRoot(act: IntegralIntroduceComposeAct){
        // Primary is black, and background and surface are both white.
        MaterialTheme(
            colorScheme = lightColorScheme(primary = Color.Black, background = Color.White, surface = Color.White)
        ) { IntegralIntroduceContent(act) }
    }

    @Composable private fun IntegralIntroduceContent(act: IntegralIntroduceComposeAct){
        // The first argument is the action callback and the second is null; the current composer
        // is passed explicitly along with two integer arguments.
        IntegralIntroduceScreen({onActionClicked(act)}, null, currentComposer, 0, 2)
    }
}
