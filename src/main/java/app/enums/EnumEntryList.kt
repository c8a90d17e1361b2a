package app.enums

import java.io.Serializable

/**
 * Assumes entries[i].ordinal == i, i.e. declaration order.
 */
internal class EnumEntryList<T: Enum<T>>(private val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {
    // Serializes only the enum class; the entries are rebuilt when read back
    private fun writeReplace(): Any = SerializedEnumEntries<T>(entries)

    override val size: Int
        get() = entries.size

    override fun contains(element: T): Boolean {
        // Optimized implementation of contains without allocation
        return entries.getOrNull(element.ordinal) === element
    }

    override fun get(index: Int): T {
        // Explicit check so the message reports both the index and the size.
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        // Optimized implementation of indexOf without allocation
        return element.ordinal.takeIf { entries.getOrNull(it) === element } ?: -1
    }

    override fun lastIndexOf(element: T): Int {
        // Optimized implementation of lastIndexOf without allocation
        return indexOf(element)
    }
}
