/*
 * Wraps one WeChat SDK API handle, created with the configured app id, and sends three kinds of
 * request through it: a login authorization, a mini program launch and a customer service chat.
 * Each method builds a request object and passes it to sendReq. Replies do not come back through
 * these methods. The auth and customer service methods first check that WeChat is installed and
 * show a toast if it is not.
 */
package com.fenlemex.lib_base.presenter

import android.content.Context
import util.Logger
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import toast.ToastHelper
import baseres.StringRes
import config.AppConfig

class WXPresenter (private val context: Context){
    /**
     * Created once per presenter from the given context, and every method sends through this same
     * handle.
     */
    private val wxApi: IWXAPI = WXAPIFactory.createWXAPI(context, AppConfig.appId, true)

    fun sendAuthRequest() {
        Logger.debug("WXPresenter--------------getWxCode---------------")
        if (!wxApi.isWXAppInstalled) {
            ToastHelper.showRes(StringRes.wechatNotInstalled)
            Logger.debug("WXPresenter--------------未安装微信---------------")
            return
        }
        // The scope asks for user-info authorization, and the state string is passed along with
        // the request.
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "wechat_sdk_demo_test"
        }
        wxApi.sendReq(req)
        Logger.debug("WXPresenter--------------SendAuth---------------")

    }

    /**
     * 打开微信小程序
     * @param path 小程序页面路径
     */
    fun launchMiniProgram(path: String? = null) {
        // Unlike the other two methods, this one does not check that WeChat is installed, so
        // sendReq is called regardless.
        val req = WXLaunchMiniProgram.Req().apply {
            userName = AppConfig.miniProgramUserName // 填入小程序原始 ID
            // With a null path the field keeps the SDK's default, so no page path is sent.
            if (path != null) {
                this.path = path                   // 拉起的小程序路径
            }
            miniprogramType = AppConfig.miniProgramType
        }
        wxApi.sendReq(req)
    }


    fun openCustomerService() {
        if (!wxApi.isWXAppInstalled) {
            ToastHelper.showRes(StringRes.wechatNotInstalled)
            return
        }
        val supportApi = wxApi.wxAppSupportAPI
        // Below this threshold nothing is sent and the user sees no message.
        if (supportApi >= 671090490) {  // 打开客服会话所需的最低微信 API 版本
            val req = WXOpenCustomerServiceChat.Req().apply {
                corpId = AppConfig.corpId
                url = AppConfig.customerServiceUrl
            }
            wxApi.sendReq(req)
        }
    }

}
