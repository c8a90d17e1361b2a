/*
 * Stores enabled InfoModule entries as a set of enum names in private SharedPreferences named
 * after the package; entries are only added here.
 */
package app.modules

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

private const val KEY_MENU = "key_menu"

fun Context.isModuleEnabled(module: InfoModule): Boolean {
    val set = prefs().getStringSet(KEY_MENU, emptySet()) ?: emptySet()
    return set.contains(module.name)
}

fun Context.addModule(module: InfoModule) {
    val set = prefs()
        .getStringSet(KEY_MENU, emptySet())
        ?.toMutableSet() ?: mutableSetOf()

    set.add(module.name)

    prefs().edit {
        putStringSet(KEY_MENU, set)
    }
}

private fun Context.prefs(): SharedPreferences {
    return getSharedPreferences(packageName, Context.MODE_PRIVATE)
}
