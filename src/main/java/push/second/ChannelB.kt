package push.second

import android.app.Application
import app.push.PushChannelBase
import app.push.PushManager

/**
 * The phone maker's own push channel (PushManager.CHANNEL_B). Its SDK is not in this build, so
 * register() reports the failure; PushManager then switches the channel off, falls back to the
 * next one, and the registration goes on there.
 */
class ChannelB(debug: Boolean, application: Application) : PushChannelBase(debug, application) {

    override fun register() {
        showError("小米", PushManager.CHANNEL_B, "推送SDK未接入")
        PushManager.register()
    }
}
