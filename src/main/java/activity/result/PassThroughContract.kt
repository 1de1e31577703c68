/*
 * Launches a caller-built Intent unchanged and wraps the returned result code and optional data
 * Intent in an ActivityResult.
 */
package activity.result

import androidx.activity.result.ActivityResult
import android.content.Context
import android.content.Intent

public class PassThroughContract : ResultContract<Intent, ActivityResult>() {

    public override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }
    public override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }

    public companion object
}
