package app.picker

/** The two sides of a language pair, as the keyboard's language picker names them. */
object LanguageSide {
    fun source() = "source"

    fun target() = "target"
}
