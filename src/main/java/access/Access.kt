package access

import android.content.Context

/** Whether a screen may be opened from the given context: it can only be started from a context. */
object Access {
    @JvmStatic
    fun check(context: Context?): Boolean = context != null
}
