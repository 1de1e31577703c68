/*
 * Calls factory.c with the class reference and extras. On AbstractMethodError it calls factory.b
 * with the Java class and extras, then factory.a with the Java class alone. Other errors
 * propagate.
 */
package viewmodel.creation

import androidx.lifecycle.an_2
import androidx.lifecycle.ao_2
import mapping.ClassMapping
import reflection.ClassReference

internal abstract class ViewModelFactoryCaller {
    companion object {
        @JvmStatic
        fun <T : an_2> create(
            factory: ao_2.c_2,
            modelClass: ClassReference<T>,
            extras: CreationExtras
        ): T {
            return try {
                factory.c(modelClass, extras)
            } catch (e: AbstractMethodError) {
                // the factory may not implement this overload; fall back to the older ones
                @Suppress("DEPRECATION")
                try {
                    factory.b(ClassMapping.toJavaClass(modelClass), extras)
                } catch (e: AbstractMethodError) {
                    // The cast to T is unchecked because T is erased, so a wrong type fails later
                    // at the caller.
                    @Suppress("UNCHECKED_CAST")
                    factory.a(ClassMapping.toJavaClass(modelClass)) as T
                }
            }
        }
    }
}
