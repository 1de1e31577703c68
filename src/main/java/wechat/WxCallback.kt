package wechat

/** Receives the code of a WeChat authorization; null or empty when it failed or was cancelled. */
interface WxCallback {
    fun onWxCode(code: String?)
}
