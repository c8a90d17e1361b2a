/*
 * Resolves a named file inside the app files directory's datastore folder.
 */
package app.storage3

import android.content.Context
import java.io.File

public fun Context.dataStoreFile(fileName: String): File =
    File(applicationContext.filesDir, "datastore/$fileName")
