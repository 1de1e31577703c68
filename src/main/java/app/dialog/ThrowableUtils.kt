/*
 * Returns a throwable's message, taking it from the wrapped throwable when e is an
 * UndeclaredThrowableException.
 */
package app.dialog

import java.lang.reflect.UndeclaredThrowableException

object ThrowableUtils {
    /*
   解析非系统原错误
    */
    fun getErrorMessage(e: Throwable): String? {
        if (e is UndeclaredThrowableException) {
            return e.getUndeclaredThrowable().message
        }
        return e.message
    }
}
