package app.args

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the "see all" list (allFragment): new books or the reading history, and its title. */
data class ContentFilterResults(val isNew: Boolean, val title: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContentFilterResults {
            require(bundle.containsKey("isNew")) { "Required argument \"isNew\" is missing and does not have an android:defaultValue" }
            val title = requireNotNull(bundle.getString("title")) { "Argument \"title\" is missing or null" }
            return ContentFilterResults(bundle.getBoolean("isNew"), title)
        }
    }
}
