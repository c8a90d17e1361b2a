/*
 * Wraps an enum constant array as entries, keeping the array without copying.
 */
package app.enums

fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = EnumEntryList(entries)
