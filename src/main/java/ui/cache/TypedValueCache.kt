package ui.cache

import android.util.TypedValue

import androidx.collection.J_2

internal class TypedValueCache {
    private val typedValues = J_2<TypedValue>()

    /**
     * Locks this instance, so any other access should synchronize on it too.
     */
    fun clear() = synchronized(this) { typedValues.g() }

}
