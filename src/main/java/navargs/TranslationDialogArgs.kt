package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the translation sheet: the selected text (key "input") and the book it is saved
 * with, its title (key "title") and author (key "author").
 */
data class TranslationDialogArgs(val sourceText: String, val sourceLang: String, val targetLang: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TranslationDialogArgs = TranslationDialogArgs(
            requireNotNull(bundle.getString("input")) { "Argument \"input\" is missing or null" },
            requireNotNull(bundle.getString("title")) { "Argument \"title\" is missing or null" },
            requireNotNull(bundle.getString("author")) { "Argument \"author\" is missing or null" },
        )
    }
}
