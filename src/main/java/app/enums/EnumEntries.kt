/*
 * Read-only list of enum constants that only this package can implement.
 */
package app.enums

sealed interface EnumEntries<E : Enum<E>> : List<E>
