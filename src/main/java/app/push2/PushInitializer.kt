/*
 * Initialises JPush when the object is constructed. It sets debug logging, then smart push and
 * auto-wakeup from PushConfig, then runs init, then applies the auth value and shows a success
 * message. register reads the registration ID and passes it to showToken.
 */
package app.push2

import android.app.Application
import app.push.PushChannelBase
import app.push.PushConfig
import app.push.PushRes
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface

class PushInitializer(debug: Boolean, application: Application, pushConfig: PushConfig): PushChannelBase(debug, application){

    override fun register() {
        val regId = JPushInterface.getRegistrationID(context)
        showToken(regId, 0)
    }
    init {
        //设置开启日志,发布时请关闭日志
        JPushInterface.setDebugMode(debug)
        JPushInterface.setSmartPushEnable(application, pushConfig.smartPushEnabled())
        JCollectionAuth.enableAutoWakeup(application, pushConfig.autoWakeup())
        JPushInterface.init(application)
        // Uses the base class's context, which has been set up by the time this init block runs.
        JCollectionAuth.setAuth(context, pushConfig.authValue())
        showSuccess(getStringRes(PushRes.pushInitMessage), 0)
    }
}
