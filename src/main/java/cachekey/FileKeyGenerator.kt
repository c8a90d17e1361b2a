/*
 * Builds a Coil cache key for a File from its path, optionally adding its last-modified time so an
 * edited file gets a new key, such as /a.png:1000.
 */
package cachekey

import coil.request.Options
import java.io.File

class FileKeyGenerator(private val hashModificationDate: Boolean) : KeyGenerator<File> {
    override fun toKey(data: File, imageRequest: Options): String = if (hashModificationDate) {
        "${data.path}:${data.lastModified()}"
    } else {
        data.path
    }
}
