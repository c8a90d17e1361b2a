// Stand-in for Android Image Cropper 2.8.0 (com.theartofdev.edmodo:android-image-cropper, which no registry
// serves): the members this app calls. No crop screen is shown: start() hands the picked image back as it
// is, as the crop screen's OK result, to the fragment that asked, or (through CropImageActivity, which
// the app declares) to the activity that asked.
package com.theartofdev.edmodo.cropper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

object CropImage {
    const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203

    @JvmStatic
    fun activity(uri: Uri?) = ActivityBuilder(uri)

    @JvmStatic
    fun getActivityResult(data: Intent?) = ActivityResult(data?.data ?: Uri.EMPTY)

    class ActivityResult(val uri: Uri)

    class ActivityBuilder(private val uri: Uri?) {
        fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) = this

        fun setCropShape(cropShape: CropImageView.CropShape) = this

        @Suppress("DEPRECATION")
        fun start(context: Context, fragment: Fragment) =
            fragment.onActivityResult(CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK, Intent().setData(uri))

        @Suppress("DEPRECATION")
        fun start(activity: Activity) = activity.startActivityForResult(
            Intent(activity, CropImageActivity::class.java).setData(uri), CROP_IMAGE_ACTIVITY_REQUEST_CODE)
    }
}

/** The crop screen: answers OK with the image it was given. */
class CropImageActivity : Activity() {
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_OK, Intent().setData(intent.data))
        finish()
    }
}

class CropImageView {
    enum class CropShape { RECTANGLE, OVAL }
}
