/*
 * Stores books and cover images under the app's private files directory. getOrCreateDirectory
 * resolves a named subfolder of filesDir, and importEpub and saveBookCover both write into the
 * folder it returns. importEpub copies a content Uri into a new .epub file, saveBookCover writes a
 * bitmap as a JPEG named after the book, and saveResponseBody streams a downloaded body into a
 * file the caller picks. Errors are printed, then turned into a null result or, in
 * saveResponseBody, dropped.
 */
package com.talritra.helpers

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object BookFiles {
    private const val SAVED_GALLERY_BOOKS = "Books"
    private const val SAVED_GALLERY_BOOKS_IMAGE = "Cover_Images"

    @JvmStatic
    fun getOrCreateDirectory(context: Context, dirName: String = SAVED_GALLERY_BOOKS): File {
        // mkdirs returns false when the folder already exists, so success is judged by exists()
        // afterwards; if the folder is still missing, the plain filesDir is returned instead.
        return context.filesDir?.let{ dir ->
            File(dir, dirName).apply { mkdirs() }
        }?.takeIf { it.exists() } ?: context.filesDir
    }

    @JvmStatic
    fun importEpub(context: Context?, uri: Uri?): File? {
        return if (context == null || uri == null) null else {
            val directory = getOrCreateDirectory(context)
            // The file name is the current time in milliseconds plus .epub, not the name of the
            // source document.
            val newFile= File(directory, "${System.currentTimeMillis()}.epub")
            try {
                FileOutputStream(newFile).use { outputStream ->
                    val readStream= context.contentResolver.openInputStream(uri)
                    // If the resolver gives no stream, nothing is copied and newFile is still
                    // returned, empty.
                    readStream?.use {  inputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
                newFile
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    fun getBookImagesFolderName(): String {
        return SAVED_GALLERY_BOOKS_IMAGE
    }

    fun saveBookCover(
        context: Context?,
        bitmap: Bitmap?,
        bookName: String
    ): File? {
        return if (context != null && bitmap != null) {
            val directory = getOrCreateDirectory(context, SAVED_GALLERY_BOOKS_IMAGE)
            val file = File(directory, "$bookName.jpeg")
            var fileOutputStream: FileOutputStream? = null
            try {
                fileOutputStream = FileOutputStream(file)
                // Quality 100 is the top JPEG setting; the finally block closes the stream whether
                // compress succeeds or throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                file
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } finally {
                fileOutputStream?.close()
            }
        } else null
    }

    fun saveResponseBody(body: ResponseBody?, fileToSave: File) {
        body?.let {
            try {
                body.byteStream().use { inputStream: InputStream ->
                    FileOutputStream(fileToSave).use { outputStream ->
                        val buffer = ByteArray(4096)
                        // read returns -1 at end of stream, and each pass writes only the bytes
                        // actually read, up to 4096.
                        var read = inputStream.read(buffer)
                        while (read != -1) {
                            outputStream.write(buffer, 0, read)
                            read = inputStream.read(buffer)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
