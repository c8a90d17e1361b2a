package common

import android.util.Log
import androidx.fragment.app.Fragment

/** True while the fragment is added and has its view. */
val Fragment.isAlive: Boolean
    get() = isAdded && view != null

fun debug(tag: String, message: String) {
    Log.d(tag, message)
}
