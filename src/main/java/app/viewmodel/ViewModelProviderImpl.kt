/*
 * Returns view models cached in a ViewModelStore by key, and on a miss creates one through
 * ViewModelCreator and stores it.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.o0_2
import kotlin.reflect.KClass
import v1.g_2

public class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: o0_2.c_2,
    private val extras: CreationExtras
) {

    public fun <T : ViewModel> getViewModel(
        modelClass: KClass<T>,
        key: String = g_2.e(modelClass),
    ): T {
        val viewModel = store.get(key)

        // isInstance is false for null, so the !! only sees a matching stored model; an entry of
        // another type under this key is replaced below.
        if (modelClass.isInstance(viewModel)) {
            (factory as? o0_2.e_2)?.a(viewModel!!)
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        } else {
            // A per-call copy adds the key under g_2.a_2 and leaves the shared extras untouched.
            val extras = MutableCreationExtras(extras).apply {
                set(g_2.a_2, key)
            }
            val created =
                ViewModelCreator.createViewModel(factory, modelClass, extras)

            store.put(key, created)
            return created
        }
    }
}
