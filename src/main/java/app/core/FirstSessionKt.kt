/*
 * Reports whether this is the app's first session, using a flag in a private preferences file
 * named after the package.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

private const val KEY_FIRST_SESSION = "key_first_session"

fun Context.isFirstSession(): Boolean {
    val isFirst = getPreferences().getBoolean(KEY_FIRST_SESSION, true)
    // The flag is cleared on the first read, so later calls return false.
    if (isFirst) {
        getPreferences().edit {
            putBoolean(KEY_FIRST_SESSION, false)
        }
    }
    return isFirst
}

private fun Context.getPreferences(): SharedPreferences =
    getSharedPreferences(packageName, Context.MODE_PRIVATE)
