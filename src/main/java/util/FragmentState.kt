package util

import androidx.fragment.app.Fragment

/** True while the fragment is added to an activity. */
fun Fragment.isAttached(): Boolean = isAdded && activity != null
