/*
 * Lets the user photograph or pick an image, rub out parts of it and run text recognition on what
 * remains. A bitmap from the camera or the gallery goes to handleBitmap, which either opens it in
 * a fresh EraserView or, on the next capture press, sends the eraser's output to recognizeText.
 * The erasing flag is the only state linking those two presses, and the capture button icon and
 * the eraser container follow it. Recognized text goes to ResultBottomSheetFragment, while a
 * failure shows a toast and resets the button and container.
 */
package com.alvolor.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.storage.BitmapRotation
import app.storage.PermissionRequester
import app.network.ActivityMatcher
import app.translate.databinding.CameraFragmentBinding
import camera.CameraCapture
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.alvolor.DrawableIds
import com.alvolor.TranslateActivity
import com.alvolor.TranslateStrings
import drawing.EraserView

class CameraFragment : Fragment() {

    private lateinit var binding: CameraFragmentBinding
    private lateinit var camera: CameraCapture
    private lateinit var eraser: EraserView
    /**
     * false: the capture button takes a photo. true: the eraser is shown and the next press
     * recognizes its output. handleBitmap flips it on every call, except that a new image keeps
     * it true.
     */
    private var erasing = false
    private val logTag = "CameraFragment_"

    companion object {

        private fun launchImagePicker(launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            intent.type = "image/*"
            launcher.launch(intent)
        }

        /**
         * After lensFacing and the icon change, the camera is started again so that CameraCapture
         * runs with the new value.
         */
        private fun onFlashClick(fragment: CameraFragment, view: View) {
            val camera = fragment.camera
            // Toggles the flash mode between 2 (off) and 1 (on)
            if (camera.lensFacing == 2) {
                camera.lensFacing = 1
                fragment.binding.btnFlash.setImageResource(DrawableIds.tr_ic_flash_on)
            } else {
                camera.lensFacing = 2
                fragment.binding.btnFlash.setImageResource(DrawableIds.tr_ic_flash_off)
            }
            camera.startWithCameraPermission()
        }

        private fun onBackClick(fragment: CameraFragment, view: View) {
            fragment.findNavController().popBackStack()
        }

        private fun onCaptureClick(fragment: CameraFragment, view: View) {
            when {
                // In erasing state a null bitmap makes handleBitmap recognize the eraser's
                // output.
                fragment.erasing -> fragment.handleBitmap(null)
                else -> {
                    // takePhoto reports its bitmap through a callback; a null bitmap is dropped in
                    // onBitmapCaptured, so erasing stays false and the next press takes another
                    // photo.
                    fragment.camera.takePhoto {
                        onBitmapCaptured(fragment, it)
                    }
                }
            }
        }

        private fun onBitmapCaptured(fragment: CameraFragment, it: Bitmap?) {
            if (it != null)
                fragment.handleBitmap(it)
        }

        /**
         * Only a successful pick with a URI is decoded; a cancelled pick, a missing activity or a
         * null decode leaves the screen and the erasing flag unchanged.
         */
        private fun onImagePicked(fragment: CameraFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (fragment.activity != null && data != null && data.data != null) {
                    BitmapRotation.decodeBitmapFromUri(
                        fragment.requireActivity(),
                        data.data!!
                    )?.let { fragment.handleBitmap(it) }
                }
            }
        }

        /**
         * Recognition finishes asynchronously, so the UI is touched only when both ActivityMatcher
         * checks pass; otherwise the result is dropped. The progress bar is hidden inside
         * showResultSheet.
         */
        private fun onTextRecognized(fragment: CameraFragment, visionText: Text) {
            if (ActivityMatcher.isActive(fragment.activity) &&
                ActivityMatcher.isAttached(fragment)
            ) {
                val mText = visionText.text
                fragment.showResultSheet(mText)
                val act = (fragment.activity as? TranslateActivity)
                act?.markNavigationHandled()

                fragment.binding.btnTakePhoto.setImageResource(DrawableIds.tr_btn_take_photo)
                fragment.binding.layContainer.visibility = GONE
            }
        }

        /**
         * Uses the same guard as the success path; here the progress bar is hidden directly
         * because showResultSheet is not reached.
         */
        private fun onRecognitionFailed(fragment: CameraFragment, e: Exception) {
            if (ActivityMatcher.isActive(fragment.activity) &&
                ActivityMatcher.isAttached(fragment)
            ) {

                Toast.makeText(
                    fragment.activity,
                    fragment.getString(TranslateStrings.tr_something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
                fragment.binding.mProgress.visibility = GONE
                fragment.binding.btnTakePhoto.setImageResource(DrawableIds.tr_btn_take_photo)
                fragment.binding.layContainer.visibility = GONE
            }
        }

        private fun onGalleryClick(fragment: CameraFragment, launcher: ActivityResultLauncher<Intent>, view: View) {
            // Ignored while the fragment is being removed; otherwise the picker opens only from
            // PermissionRequester's onGranted callback.
            if (fragment.isRemoving) return
            PermissionRequester.request(
                activity = fragment.activity,
                onGranted = { launchImagePicker(launcher) },
                media = "image"
            )
        }
    }

    /**
     * The sheet is added without a container, so the DialogFragment shows itself in its own
     * window; its tag is still null here because it has not been added yet.
     */
    private fun showResultSheet(text: kotlin.String) {
        if (activity != null) {
            binding.mProgress.visibility = GONE
            val bottomSheetFragment = ResultBottomSheetFragment.newInstance(text)

            activity?.supportFragmentManager?.beginTransaction()?.apply {
                add(bottomSheetFragment, bottomSheetFragment.tag)
                commit()
            }
        }
    }

    /**
     * Each image gets a new EraserView, and removeAllViews keeps only one in the container, so the
     * eraser field always refers to the view that handleBitmap reads.
     */
    private fun showEraser(bitmap: Bitmap) {
        eraser = EraserView(context)
        binding.eraserContainer.removeAllViews()
        binding.eraserContainer.addView(eraser)
        eraser.setBitmap(bitmap)

        binding.btnTakePhoto.setImageResource(DrawableIds.tr_btn_done)
        binding.layContainer.visibility = VISIBLE
    }


    fun recognizeText(bitmap: Bitmap) {
        binding.mProgress.visibility = VISIBLE
        val image = InputImage.fromBitmap(bitmap, 0)
        // A new recognizer client is made for each call and closed in the completion listener,
        // which runs after either success or failure.
        val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        recognizer
            .process(image)
            .addOnSuccessListener {
                onTextRecognized(this@CameraFragment, it)
            }
            .addOnFailureListener {
                onRecognitionFailed(this@CameraFragment, it)
            }
            .addOnCompleteListener {
                recognizer.close()
            }

    }

    /**
     * Trace: erasing false with a new bitmap shows it and sets erasing true; erasing true with
     * null recognizes eraser.output and sets it false; erasing true with a picked bitmap replaces
     * the image and keeps it true. A null output shows a toast, yet erasing still becomes false.
     */
    private fun handleBitmap(bitmap: Bitmap?) {
        if (erasing && bitmap == null) {
            val outputBitmap = eraser.output
            if (outputBitmap != null) recognizeText(outputBitmap)
            else Toast.makeText(activity, TranslateStrings.utils_error, Toast.LENGTH_SHORT).show()

        } else {
            if (bitmap != null) showEraser(bitmap)
        }
        erasing = !erasing || bitmap != null
    }

    /**
     * camera is assigned only when an activity is attached; onViewCreated and the flash handler
     * read it, so they rely on this assignment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CameraFragmentBinding.inflate(inflater, container, false)
            val act = activity
            if (act != null) camera = CameraCapture(
                activity = act,
                viewFinder = binding.camView
            )
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        camera.startWithCameraPermission()

        binding.btnTakePhoto.setOnClickListener { onCaptureClick(this@CameraFragment, it) }

        // Registration happens here, before the fragment starts, because the Activity Result API
        // requires a launcher to be registered before the STARTED state.
        val galleryPickerContract = ActivityResultContracts.StartActivityForResult()
        val galleryPickerLauncher = registerForActivityResult(
            galleryPickerContract
        ) { result ->
            onImagePicked(this@CameraFragment, result)
        }
        binding.btnGallery.setOnClickListener {
            onGalleryClick(this@CameraFragment, galleryPickerLauncher, it) }
        binding.btnFlash.setOnClickListener { onFlashClick(this@CameraFragment, it) }
        binding.btnBack.setOnClickListener { onBackClick(this@CameraFragment, it) }
    }
}
