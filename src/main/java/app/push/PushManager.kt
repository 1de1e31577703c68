/*
 * Picks one push channel per device brand and holds it. init stores the application, sets logging
 * and builds the channel chosen by getPushType. register must come after init because it
 * dereferences that channel. Config flags gate each brand channel, and disableChannel can switch
 * them off at runtime, as PushChannelBase does before re-running init.
 */
package app.push

import android.app.Application
import android.content.Context
import com.heytap.msp.push.HeytapPushManager
import app.push2.PushInitializer
import push.first.ChannelA
import push.second.ChannelB
import push.third.ChannelC
import push.util.DeviceBrand
import app.util.Log

object PushManager {
    const val CHANNEL_A: Int = 1
    const val CHANNEL_B: Int = 2
    const val CHANNEL_C: Int = 3

    var application: Application? = null
    private var channel: PushChannelBase? = null
    private var config: PushConfig = PushConfig()

    private fun getPushType(context: Context): Int {
        // Brands are checked in the order A, B, C, and each needs its enabled flag; C also needs
        // HeytapPushManager to report push support. No match gives 0.
        val type = if (DeviceBrand.isBrandA() && config.isFirstChannelEnabled) CHANNEL_A
        else if (DeviceBrand.isBrandB() && config.isSecondChannelEnabled) CHANNEL_B
        else if (DeviceBrand.isBrandC()
            && HeytapPushManager.isSupportPush(context) && config.isThirdChannelEnabled) CHANNEL_C else 0
        Log.logDebug("当前手机类型： " + type)
        return type
    }

    fun init(debug: Boolean, app: Application) {
        this.application = app
        Log.enabled = debug
        // Type 0 falls back to PushInitializer, which receives the current config.
        channel = when (getPushType(app)) {
            CHANNEL_A -> ChannelA(debug, app)
            CHANNEL_B -> ChannelB(debug, app)
            CHANNEL_C -> ChannelC(debug, app)
            else -> PushInitializer(debug, app, config)
        }
    }

    fun initWithConfig(debug: Boolean, app: Application, config: PushConfig) {
        // Replaces the whole config before selection, so flags set earlier through the setters are
        // discarded.
        this.config = config
        init(debug, app)
    }

    fun register() {
        channel!!.register()
    }

    fun setFirstChannelEnabled(enabled: Boolean) {
        config.isFirstChannelEnabled = enabled
    }

    fun setSecondChannelEnabled(enabled: Boolean) {
        config.isSecondChannelEnabled = enabled
    }

    fun setThirdChannelEnabled(enabled: Boolean) {
        config.isThirdChannelEnabled = enabled
    }

    fun disableChannel(pushType: Int) {
        when (pushType) {
            CHANNEL_A -> setFirstChannelEnabled(false)
            CHANNEL_B -> setSecondChannelEnabled(false)
            CHANNEL_C -> setThirdChannelEnabled(false)
        }
    }
}
