/*
 * Factory over a fixed vararg of initializers; create passes the class as a KClass, the extras and
 * all initializers to g_2.b, and casts the result to T.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.o0_2
import v1.g_2

public class InitializerViewModelFactory internal constructor(
    private vararg val initializers: ViewModelInitializer<*>
) : o0_2.c_2 {

    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        @Suppress("UNCHECKED_CAST")
        return g_2.b(
            modelClass.kotlin,
            extras,
            *initializers
        ) as T
    }
}
