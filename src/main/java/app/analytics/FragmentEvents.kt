package app.analytics

import analytics.Analytics
import androidx.fragment.app.Fragment

/** Logs a named event for a screen (analytics.Analytics). */
fun Fragment.logEvent(name: String) = Analytics.logEvent(requireContext(), name)
