/*
 * Serialized form of an entries list that keeps just the enum class and rebuilds the list from its
 * constants when read.
 */
package app.enums

import java.io.Serializable

class SerializedEnumEntries<E : Enum<E>>(entries: Array<E>) : Serializable {
    private val enumClass = @Suppress("UNCHECKED_CAST") (entries.javaClass.componentType!! as Class<E>)

    private fun readResolve(): Any = enumEntries(enumClass.enumConstants)

    private companion object {
        private const val serialVersionUID: Long = 0
    }
}
