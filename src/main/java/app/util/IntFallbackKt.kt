package app.util

/** Returns -1. */
val Int.Companion.missingIndex: Int get() = -1

/** Returns value or default. */
fun Int?.orDefault(default: Int): Int = this ?: default
