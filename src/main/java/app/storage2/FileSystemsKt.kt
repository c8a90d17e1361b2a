/*
 * Wraps data as AppResourceIds: fileSource points at an existing okio path, while the cache
 * variants wrap an open BufferedSource in a LazyFileSource and pass the cacheDirectory lookup as a
 * lambda, so it is not computed here.
 */
package app.storage2

import android.content.Context
import app.util.cacheDirectory
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import java.io.Closeable

fun fileSource(
    path: Path,
    fileSystem: FileSystem = FileSystem.SYSTEM,
    name: String? = null,
    closeable: Closeable? = null
): AppResourceIds = PathFileSource(path, fileSystem, name, closeable, null)

private fun appCacheDir(context: Context) = cacheDirectory(context)

private fun appCacheFolder(context: Context) = cacheDirectory(context)

fun cacheFileSource(source: BufferedSource, context: Context): AppResourceIds {
    return LazyFileSource(source, { appCacheDir(context) }, null)
}

fun cacheFileSourceTyped(source: BufferedSource, context: Context, type: AppResourceIds.Type?): AppResourceIds {
    return LazyFileSource(source, { appCacheFolder(context) }, type)
}
