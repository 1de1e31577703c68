package app.util

/**
 * Logging facade; every call is a no-op.
 */
abstract class Log {

    companion object {

        @JvmField
        var enabled = false

        fun logDebug(log: String) {
        }

        fun logWarn(log: String) {
        }

        fun logError(log: String, e: Throwable?) {
        }

        fun logInfo(log: String) {
        }
    }

}
