/*
 * Collects one initializer per view model class and builds a factory from them with g_2.a, passing
 * them in insertion order because the map is a LinkedHashMap.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.o0_2
import kotlin.reflect.KClass
import v1.g_2
import v1.h_2

public class ViewModelFactoryBuilder {
	private val initializersByClass =
		LinkedHashMap<KClass<*>, ViewModelInitializer<*>>()

	public fun <T : ViewModel> addInitializer(
		clazz: KClass<T>,
		initializer: Function1<CreationExtras, T>
	) {

		// Adding the same class twice fails with IllegalArgumentException.
		require(!initializersByClass.containsKey(clazz)) {
			"A `initializer` with the same `clazz` has already been added: ${
				h_2.a(clazz)}."
		}

		initializersByClass[clazz] = ViewModelInitializer(clazz, initializer)
	}

	public fun build(): o0_2.c_2 =
		g_2.a(initializersByClass.values)
}
