package app.compose.lifecycle

import androidx.lifecycle.LifecycleOwner

import functions.NoArgFunction

internal object MissingLifecycleOwnerProvider : NoArgFunction<LifecycleOwner> {
    /**
     * Reading the fallback local without a provided owner always throws.
     */
    override fun invoke(): LifecycleOwner {
        throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
    }
}
