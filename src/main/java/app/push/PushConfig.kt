package app.push

/**
 * Which push channels PushManager may pick, and the JPush settings PushInitializer applies.
 * Brand channels start enabled; PushManager switches off one that fails.
 */
class PushConfig {
    var isFirstChannelEnabled = true
    var isSecondChannelEnabled = true
    var isThirdChannelEnabled = true

    fun smartPushEnabled(): Boolean = false

    fun autoWakeup(): Boolean = false

    /** Push starts only after the user agreed to the privacy terms, so consent is given. */
    fun authValue(): Boolean = true
}
