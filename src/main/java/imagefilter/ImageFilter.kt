/*
 * Contract for a named bitmap transform applied as a suspending call.
 */
package imagefilter

import android.graphics.Bitmap
import imaging.ImageOptions

interface ImageFilter {
    suspend fun apply(input: Bitmap, options: ImageOptions): Bitmap
    fun getName(): String
}
