package app.storage

import android.content.Context
import java.io.File

/** The app's own folders under filesDir, created on first use. */
object StorageDirs {
    fun getDirectoryPath(context: Context, name: String): File = File(context.filesDir, name).apply { mkdirs() }
}
