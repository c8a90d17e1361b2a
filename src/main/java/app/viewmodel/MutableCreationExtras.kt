/*
 * Writable CreationExtras that starts from a copy of another instance's entries, so set never
 * alters the source map; a stored null reads back like a missing key.
 */
package app.viewmodel

import app.viewmodel.CreationExtras.ExtrasKey

class MutableCreationExtras(initialExtras: CreationExtras = EmptyExtras) : CreationExtras() {
    init {
        extras.putAll(initialExtras.extras)
    }

    override operator fun <T> get(key: ExtrasKey<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return extras[key] as T?
    }

    operator fun <T> set(key: ExtrasKey<T>, t: T?) {
        extras[key] = t
    }
}
