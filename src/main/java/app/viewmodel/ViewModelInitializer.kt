/*
 * Pairs a view model class with the function that builds it from CreationExtras.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

public class ViewModelInitializer<T : ViewModel>(
	public val clazz: KClass<T>,
	public val initializer: Function1<CreationExtras, T>
)
