/*
 * Base for typed launch contracts: createIntent turns an input into the Intent to start, and
 * parseResult maps the returned code and data to output.
 */
package activity.result

import android.content.Context
import android.content.Intent

public abstract class ResultContract<I, O> {

    public class SynchronousResult<T>(public val value: T)

    /**
     * Defaults to null, meaning no synchronous result unless a subclass overrides it.
     */
    public open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? = null
    public abstract fun parseResult(resultCode: Int, intent: Intent?): O
    public abstract fun createIntent(context: Context, input: I): Intent
}
