package extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Environment

/** True when shared storage is mounted for writing; a null context can't write. */
fun Context?.isExternalStorageWritable(): Boolean =
    this != null && Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

/** True when the context is an activity, or wraps one. */
fun Context.isActivityContext(): Boolean {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return true
        context = context.baseContext
    }
    return false
}
