package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.o0_2
import kotlin.reflect.KClass

/**
 * Creates view models through a factory.
 */
internal object ViewModelCreator {
    /**
     * Asks [factory] for the view model, falling back to the older overloads
     * when the factory does not implement the newer ones.
     */
    fun <VM : ViewModel> createViewModel(
        factory: o0_2.c_2,
        modelClass: KClass<VM>,
        extras: CreationExtras
    ): VM {
        // AbstractMethodError means the factory lacks that overload at runtime; each fallback
        // takes less, and the last one ignores extras entirely.
        return try {
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, extras)
            } catch (e: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }
    }
}
