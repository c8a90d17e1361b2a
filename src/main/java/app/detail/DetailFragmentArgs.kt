/*
 * Typed holder for the two string navigation arguments of a detail screen. fromBundle rebuilds it
 * from a Bundle.
 */
package app.detail

import android.os.Bundle

import androidx.navigation.NavArgs

data class DetailFragmentArgs(
    val title: String,
    val author: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailFragmentArgs {
            // Sets the class loader before any read so the Bundle's values are unparcelled with
            // this app's classes.
            bundle.classLoader = DetailFragmentArgs::class.java.classLoader
            // Both arguments are required and non-null. A missing key and a null value each throw
            // IllegalArgumentException, so a Bundle holding only "title" fails when "author" is
            // read.
            val title: String = if (bundle.containsKey("title")) {
                bundle.getString("title")
                    ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val author: String = if (bundle.containsKey("author")) {
                bundle.getString("author")
                    ?: throw IllegalArgumentException("Argument \"author\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"author\" is missing and does not have an android:defaultValue")
            }
            return DetailFragmentArgs(title, author)
        }
    }
}
