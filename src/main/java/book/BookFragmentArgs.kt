/*
 * Holds the two required navigation arguments, title and author, and rebuilds them from a Bundle.
 * fromBundle checks title and then author, and it throws IllegalArgumentException when a key is
 * missing or holds null, so it never returns a partly filled instance.
 */
package book

import android.os.Bundle
import androidx.navigation.NavArgs

data class BookFragmentArgs(
    val title: String,
    val author: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = BookFragmentArgs::class.java.classLoader
            val title : String?
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
                // containsKey is true even when null was stored under the key, so a present value
                // is checked for null on its own.
                if (title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val author : String?
            if (bundle.containsKey("author")) {
                author = bundle.getString("author")
                if (author == null) {
                    throw IllegalArgumentException("Argument \"author\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"author\" is missing and does not have an android:defaultValue")
            }
            return BookFragmentArgs(title, author)
        }
    }
}
