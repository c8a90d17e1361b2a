/*
 * Decodes an image from a file or a content Uri and rotates its pixels to match the EXIF
 * orientation tag. Both public decoders go through decodeRotated, which first reads the angle with
 * readExifRotation and then decodes the image separately, so a Uri is opened twice. Only 90, 180
 * and 270 degree turns are applied; any other orientation leaves the image as decoded.
 */
package app.storage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri

import androidx.exifinterface.media.ExifInterface

import java.io.File
import java.io.FileNotFoundException

object BitmapRotation {

    /**
     * Load bitmap from [Uri] with rotation applied based on EXIF.
     */
    fun decodeBitmapFromUri(context: Context, uri: Uri): Bitmap? {
        return decodeRotated(context, null, uri)
    }

    /**
     * Load bitmap from [File] with rotation applied based on EXIF.
     */
    fun decodeBitmapFromFile(context: Context, file: File): Bitmap? {
        return decodeRotated(context, file, null)
    }

    /**
     * Each public entry point passes exactly one of file and uri, and leaves the other null.
     */
    private fun decodeRotated(context: Context, file: File?, uri: Uri?): Bitmap? {
        var rotation = 0f
        var bitmap: Bitmap? = null

        if (file != null) {
            rotation = getRotationFromFile(context, file)
            bitmap = BitmapFactory.decodeFile(file.absolutePath)
        }

        if (uri != null) {
            rotation = getRotationFromUri(context, uri)
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                bitmap = BitmapFactory.decodeStream(inputStream)
            }
        }

        // Returns null when decoding fails or the Uri gives no stream.
        if (bitmap == null) return null

        // A 90-degree rotation turns a 4000x3000 bitmap into 3000x4000, while 0 keeps the same
        // size. The true flag filters pixels during the transform.
        val matrix = Matrix().apply { postRotate(rotation) }
        return Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
        )
    }

    /**
     * Returns the EXIF rotation angle in degrees.
     */
    @Throws(FileNotFoundException::class)
    fun getRotationFromUri(context: Context, uri: Uri): Float {
        return readExifRotation(context, file = null, uri)
    }

    @Throws(FileNotFoundException::class)
    fun getRotationFromFile(context: Context, file: File): Float {
        return readExifRotation(context, file, uri = null)
    }

    @Throws(FileNotFoundException::class)
    private fun readExifRotation(context: Context, file: File?, uri: Uri?): Float {
        var exif: ExifInterface? = if (file != null) ExifInterface(file) else null

        if (uri != null) {
            // openInputStream throws FileNotFoundException when the Uri can't be opened, which is
            // why these methods declare it.
            val inputStream = context.contentResolver.openInputStream(uri)
            if (inputStream != null) {
                exif = ExifInterface(inputStream, ExifInterface.STREAM_TYPE_FULL_IMAGE_DATA)
                inputStream.close()
            }
        }

        // With no source to read from, no rotation is applied.
        if (exif == null) return 0f

        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )

        // Mirrored and transposed orientations fall to the else branch and give 0.
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
    }
}
