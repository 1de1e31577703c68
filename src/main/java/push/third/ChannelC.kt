package push.third

import android.app.Application
import app.push.PushChannelBase
import app.push.PushManager

/**
 * The phone maker's own push channel (PushManager.CHANNEL_C). Its SDK is not in this build, so
 * register() reports the failure; PushManager then switches the channel off, falls back to the
 * next one, and the registration goes on there.
 */
class ChannelC(debug: Boolean, application: Application) : PushChannelBase(debug, application) {

    override fun register() {
        showError("OPPO", PushManager.CHANNEL_C, "推送SDK未接入")
        PushManager.register()
    }
}
