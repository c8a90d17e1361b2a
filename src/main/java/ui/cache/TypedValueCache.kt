/*
 * Int-keyed map of TypedValue objects, cleared while holding the cache instance's lock.
 */
package ui.cache

import android.util.TypedValue

import androidx.collection.MutableIntObjectMap

internal class TypedValueCache {
    private val typedValues = MutableIntObjectMap<TypedValue>()

    fun clear() = synchronized(this) { typedValues.clear() }

}
