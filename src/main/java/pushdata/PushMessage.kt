package pushdata

/**
 * The extras of a pushed message; model_type names the screen it is about (see PushRouter).
 */
data class PushMessage(val model_type: String?)
