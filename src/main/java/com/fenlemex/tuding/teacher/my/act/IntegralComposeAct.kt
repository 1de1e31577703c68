/*
 * Shows the points screen with Compose. The user's WeChat binding is fetched once in onCreate. Two
 * callbacks are handed to the integralContent composable: one closes the activity, and the other
 * either opens the mini program path from AppConfig or requests WeChat auth. The auth code returns
 * through onWxCode while the activity is registered with EventRegistry, from onCreate until
 * onDestroy.
 */
package com.fenlemex.tuding.teacher.my.act

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import com.fenlemex.lib_base.presenter.WXPresenter
import com.fenlemex.lib_base.http.Api
import com.fenlemex.lib_base.http.JsonBack
import com.fenlemex.tuding.teacher.my.bean.UserDetail
import config.AppConfig
import res.Strings
import toast.ToastHelper
import wechat.EventRegistry
import wechat.WxCallback

class IntegralComposeAct : ComponentActivity(), WxCallback {

    private lateinit var wxPresenter: WXPresenter
    /**
     * Plain field, not Compose state: it is read only when the button is clicked, so setting it
     * after getUserInfo replies triggers no recomposition.
     */
    var bound = false

    private fun onIntegralButtonClicked() {
        if (bound) {
            wxPresenter.launchMiniProgram(AppConfig.integralMiniProgramPath)
        } else {
            wxPresenter.sendAuthRequest()
        }
    }

    private fun closeScreen(act:IntegralComposeAct){
        act.finish()
    }

    private fun onButtonClick(act:IntegralComposeAct){
        act.onIntegralButtonClicked()
    }

    /**
     * An empty or null code only toasts a failure; a real code is sent to bindWechat, and bound
     * stays as it was.
     */
    override fun onWxCode(code: String?) {
        if (code.isNullOrEmpty()) {
            ToastHelper.showToastRes(Strings.wxAuthFailed)
        } else {
            Api.bindWechat(this, code, object : JsonBack<String>(this) {
                override fun onResult(code: Int, msg: String?, loginInfo: String?) {
                    ToastHelper.showToast(msg)
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        wxPresenter = WXPresenter(this)
        EventRegistry.register(this)
        // As IntegralAct's checkBinding: a non-empty unionid means WeChat is bound.
        Api.getUserInfo(this, object : JsonBack<UserDetail>() {
            override fun onResult(code: Int, msg: String?, userDetail: UserDetail?) {
                bound = userDetail?.unionid.isNullOrEmpty() == false
            }
        })
        // Content is set right after the user-info request starts, so a click before its reply
        // sees bound as false and sends an auth request.
        setContent { IntegralComposeRoot(this) }
    }

    @Composable private fun IntegralComposeRoot(act: IntegralComposeAct){
        MaterialTheme(colorScheme = lightColorScheme()) { IntegralComposeContent(act) }
    }

    @Composable private fun IntegralComposeContent(act: IntegralComposeAct){
        // The first lambda closes the screen and the second runs the points button logic.
        integralContent({closeScreen(act)},{ onButtonClick(act) })
    }

    override fun onDestroy() {
        EventRegistry.unregister(this)
        super.onDestroy()
    }
}
