package app.network

import android.content.Context

/** The context can still be used (ActivityMatcher.matches). */
fun Context?.isEnabled(): Boolean = ActivityMatcher.matches(this)
