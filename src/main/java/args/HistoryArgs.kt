package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the book history sheet: the book's title (key "title") and author (key "author"). */
data class HistoryArgs(val bookId: String, val bookName: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryArgs = HistoryArgs(
            requireNotNull(bundle.getString("title")) { "Argument \"title\" is missing or null" },
            requireNotNull(bundle.getString("author")) { "Argument \"author\" is missing or null" },
        )
    }
}
