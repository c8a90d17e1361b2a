package language

import java.util.Locale

/** The BCP 47 tag for a language code such as "en" or "zh-TW", as speech recognition takes it. */
object LanguageTags {
    fun tagFor(code: String): String = Locale.forLanguageTag(code).toLanguageTag()
}
