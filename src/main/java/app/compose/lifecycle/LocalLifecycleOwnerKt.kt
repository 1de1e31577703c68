package app.compose.lifecycle

import androidx.lifecycle.LifecycleOwner

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reuses the UI module's lifecycle-owner local when its getter exists and is not marked obsolete;
 * otherwise falls back to a local that fails when read without a provided value.
 */
internal val localLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> =
    run {
        try {
            val cls = LifecycleOwner::class.java.classLoader!!
                .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            val getter = cls.getMethod("getLocalLifecycleOwner")
            // A getter marked Deprecated is treated as absent, so the fallback local is used.
            val notReal = getter.annotations.any { it is Deprecated }
            // as? yields null when the value is not a ProvidableCompositionLocal, which also falls back.
            @Suppress("UNCHECKED_CAST")
            if (notReal) null else getter.invoke(null) as? ProvidableCompositionLocal<LifecycleOwner>
        } catch (e: Throwable) {
            // Missing class or method, a null class loader, or a failed call all fall back instead
            // of failing initialization.
            null
        }
    } ?: staticCompositionLocalOf(MissingLifecycleOwnerProvider)
