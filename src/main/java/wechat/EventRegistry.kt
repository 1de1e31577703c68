package wechat

/**
 * Screens waiting for a WeChat authorization register here while they live; the screen that
 * receives WeChat's answer hands the code on with postWxCode.
 */
object EventRegistry {

    private val callbacks = LinkedHashSet<WxCallback>()

    @JvmStatic
    fun register(callback: WxCallback) {
        callbacks.add(callback)
    }

    @JvmStatic
    fun unregister(callback: WxCallback) {
        callbacks.remove(callback)
    }

    /** Gives [code] to every registered callback. */
    @JvmStatic
    fun postWxCode(code: String?) {
        for (callback in ArrayList(callbacks)) callback.onWxCode(code)
    }
}
