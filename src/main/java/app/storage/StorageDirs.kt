package app.storage

import android.content.Context
import android.app.Activity
import java.io.File

/** The app's own folders under filesDir, created on first use. */
object StorageDirs {
    fun getDirectoryPath(context: Context, name: String): File = File(context.filesDir, name).apply { mkdirs() }

    /** Makes sure the app's folder (named after the app) is there. */
    fun prepare(activity: Activity?) {
        activity?.let { getDirectoryPath(it, it.getString(R.string.app_name)) }
    }
}
