package app.viewmodel

/**
 * Typed key-value storage mapping [CreationExtras.ExtrasKey] to values.
 */
public abstract class CreationExtras internal constructor() {

    /**
     * Key for the elements of [CreationExtras].
     */
    public interface ExtrasKey<T>

    /**
     * Internal so that MutableCreationExtras can copy another instance's entries into its own map.
     */
    internal val extras: MutableMap<ExtrasKey<*>, Any?> = mutableMapOf()

    /**
     * Empty implementation: returns `null` for every key.
     */
    internal object EmptyExtras : CreationExtras() {
        override fun <T> get(key: ExtrasKey<T>): T? = null
    }

    /**
     * Returns the element associated with the given [key], or `null` if there is none.
     */
    public abstract operator fun <T> get(key: ExtrasKey<T>): T?
}
