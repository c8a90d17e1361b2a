// Stand-in for Android Image Cropper 2.8.0 (com.theartofdev.edmodo:android-image-cropper, which no registry
// serves): the members this app calls. There is no crop screen to drag: CropImageActivity (which the app
// declares) crops the picked image's centre to the aspect ratio asked for (an oval crop: the rectangle it
// fills), writes it to a file in the cache and answers OK with that file's Uri, to the fragment or activity
// that started it.
package com.theartofdev.edmodo.cropper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.Fragment
import java.io.File

object CropImage {
    const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203

    @JvmStatic
    fun activity(uri: Uri?) = ActivityBuilder(uri)

    @JvmStatic
    fun getActivityResult(data: Intent?) = ActivityResult(data?.data ?: Uri.EMPTY)

    class ActivityResult(val uri: Uri)

    class ActivityBuilder(private val uri: Uri?) {
        private var aspectRatioX = 0
        private var aspectRatioY = 0

        fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) = apply {
            this.aspectRatioX = aspectRatioX
            this.aspectRatioY = aspectRatioY
        }

        fun setCropShape(cropShape: CropImageView.CropShape) = this

        private fun intent(context: Context) = Intent(context, CropImageActivity::class.java).setData(uri)
            .putExtra(CropImageActivity.ASPECT_X, aspectRatioX).putExtra(CropImageActivity.ASPECT_Y, aspectRatioY)

        @Suppress("DEPRECATION")
        fun start(context: Context, fragment: Fragment) =
            fragment.startActivityForResult(intent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE)

        @Suppress("DEPRECATION")
        fun start(activity: Activity) = activity.startActivityForResult(intent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE)
    }
}

/** The crop: the largest centred area of the asked aspect ratio (the whole image when none is asked). */
class CropImageActivity : Activity() {
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        val image = intent.data?.let { uri -> contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }
        if (image == null) {
            setResult(RESULT_CANCELED)
        } else {
            val x = intent.getIntExtra(ASPECT_X, 0)
            val y = intent.getIntExtra(ASPECT_Y, 0)
            var width = image.width
            var height = image.height
            if (x > 0 && y > 0) {
                if (width.toLong() * y > height.toLong() * x) width = (height.toLong() * x / y).toInt()
                else height = (width.toLong() * y / x).toInt()
            }
            val cropped = Bitmap.createBitmap(image, (image.width - width) / 2, (image.height - height) / 2, width, height)
            val file = File(cacheDir, "cropped_${System.currentTimeMillis()}.png")
            file.outputStream().use { cropped.compress(Bitmap.CompressFormat.PNG, 100, it) }
            setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        finish()
    }

    companion object {
        const val ASPECT_X = "aspect_ratio_x"
        const val ASPECT_Y = "aspect_ratio_y"
    }
}

class CropImageView {
    enum class CropShape { RECTANGLE, OVAL }
}
