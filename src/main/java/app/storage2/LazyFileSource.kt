/*
 * Holds a BufferedSource, or otherwise a file path, behind AppResourceIds; getSource and close are
 * synchronized on the instance so they cannot interleave across threads, and once closed getSource
 * throws IllegalStateException.
 */
package app.storage2

import app.util.closeQuietly
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer
import java.io.File

class LazyFileSource(
    private var source: BufferedSource?,
    private val fileProvider: () -> File,
    private val type: AppResourceIds.Type?,
) : AppResourceIds() {
    private var path: Path? = null
    private var closed = false

    override fun getType(): AppResourceIds.Type? {
        return type
    }

    private fun checkNotClosed() {
        if (closed) {
            throw IllegalStateException("closed")
        }
    }

    @Synchronized
    override fun getSource(): BufferedSource {
        checkNotClosed()
        // The held buffer is returned on every call; without one, the file at path is opened and
        // the buffer is cached for later calls.
        val s = source
        if (s != null) return s

        val sourceFile = fileSystem.source(path!!)
        return sourceFile.buffer().also { source = it }
    }

    val fileSystem: FileSystem get() = FileSystem.SYSTEM

    @Synchronized
    override fun close() {
        // Marks closed first, then closes the buffer quietly and deletes the file at path, if any.
        closed = true
        source?.closeQuietly()
        path?.let { fileSystem.delete(it) }
    }
}
