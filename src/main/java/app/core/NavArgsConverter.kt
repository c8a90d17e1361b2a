package app.core

import androidx.navigation.NavOptions

/** The options of an action as the base fragments pass them to navigate: unchanged. */
object NavArgsConverter {
    fun convert(navOptions: NavOptions?): NavOptions? = navOptions
}
