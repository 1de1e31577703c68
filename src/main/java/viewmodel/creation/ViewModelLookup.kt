/*
 * Looks up store.b(key) and returns it if it is a modelClass instance, passing it to factory.d
 * first when the factory is an ao_2.e_2. Otherwise it creates one through ViewModelFactoryCaller
 * and passes it with the key to store.d.
 */
package viewmodel.creation

import androidx.lifecycle.an_2
import androidx.lifecycle.ao_2
import androidx.lifecycle.aq_2
import keys.ViewModelKeys
import reflection.ClassReference

internal class ViewModelLookup(
    private val store: aq_2,
    private val factory: ao_2.c_2,
    private val extras: CreationExtras
) {

    fun <T : an_2> getViewModel(modelClass: ClassReference<T>, key: String = ViewModelKeys.INSTANCE.defaultKey(modelClass)): T {
        val viewModel = store.b(key)
        return if (modelClass.isInstance(viewModel)) {
            if (factory is ao_2.e_2) {
                factory.d(viewModel)
            }
            @Suppress("UNCHECKED_CAST")
            viewModel as T
        } else {
            // The copy keeps the added key out of the extras shared by this lookup.
            val mutableExtras = MutableCreationExtras(extras)
            mutableExtras[ViewModelKeys.ModelKey.INSTANCE] = key
            ViewModelFactoryCaller.create(factory, modelClass, mutableExtras).also {
                store.d(key, it)
            }
        }
    }
}
