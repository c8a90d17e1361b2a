package app.util

/** Returns the string, or [value] when it is null. */
inline fun String?.orDefault(value: String = String.emptyString()): String {
    return this ?: value
}

/** Returns the string (empty when null) with every [escapeCharacter] removed. */
inline fun String?.cleaned(escapeCharacter: String = "\\"): String {
    // Null becomes empty before removal; with the default, a\b becomes ab.
    return orDefault().replace(escapeCharacter, String.emptyString())
}

/** [cleaned] with the default escape character. */
fun String?.removeEscape(): String = cleaned()

/** The store page of the app with this package name. */
fun String?.toStoreLink(): String = "https://play.google.com/store/apps/details?id=${orDefault()}"

/** String defaults. */
fun String.Companion.emptyString(): String = ""
