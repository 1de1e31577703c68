/*
 * Default factory for the fallback lifecycle-owner local; invoking it always throws
 * IllegalStateException.
 */
package app.compose.lifecycle

import androidx.lifecycle.LifecycleOwner

internal object MissingLifecycleOwnerProvider : () -> LifecycleOwner {
    override fun invoke(): LifecycleOwner {
        throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
    }
}
