package camera

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import app.storage.BitmapRotation
import app.storage.PermissionRequester
import com.google.common.util.concurrent.ListenableFuture
import com.alvolor.TranslateStrings
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Registers lifecycle callbacks on construction. Call startWithCameraPermission before takePhoto;
 * until then, takePhoto reports null.
 */
class CameraCapture(private val activity: Activity, private val viewFinder: PreviewView) {

    private var imageCapture: ImageCapture? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private var outputDirectory: File? = null

    var lensFacing: Int = 2

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks
    {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        }

        override fun onActivityDestroyed(destroyedActivity: Activity) {
            // Matches by class rather than by instance, so destroying any activity of the same
            // class unregisters these callbacks.
            if (activity::class.java == destroyedActivity::class.java) {
                destroyedActivity.application.unregisterActivityLifecycleCallbacks(this)
            }
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }
    }

    init {
        activity.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)

    }

    // Creates an output directory named after the app in its files directory, falling back to the files directory itself.
    private fun createOutputDirectory(): File {
        val filesDir = activity.getFilesDir()
        // The directory is named after the app string. The mkdirs result is ignored, and existence
        // is checked below instead.
        val mediaDir = if (filesDir != null) File(filesDir, activity.getResources().getString(TranslateStrings.app_name)).apply { mkdirs() } else null
        return if (mediaDir != null && mediaDir.exists()) mediaDir else activity.getFilesDir()
    }

    // Handles photo capture callbacks and decodes oriented bitmap from saved file.
    class PhotoCaptureCallback(private val onCaptured: (Bitmap?) -> Unit, private val file: File, private val capture: CameraCapture) : ImageCapture.OnImageSavedCallback
    {

        override fun onImageSaved(output: ImageCapture.OutputFileResults) {
            var msg = "Photo capture succeeded: ${file.toString()}"

            val bitmap = BitmapFactory.decodeFile(file.absolutePath)

            // The callback receives the bitmap from BitmapRotation, delivered on the main
            // executor.
            val bitmap1 = BitmapRotation.decodeBitmapFromFile(capture.activity, file)

            onCaptured(bitmap1)

            Log.d(TAG, msg)
        }

        override fun onError(exc: ImageCaptureException) {
            Log.e(TAG, "Photo capture failed: ${exc.message}", exc)
            onCaptured(null)
        }
    }

    // Captures a photo and delivers the decoded bitmap through the callback.
    fun takePhoto(onCaptured: (Bitmap?) -> Unit) {
        // Takes a snapshot of the property. If the use cases are not bound yet, no picture is
        // taken and onCaptured receives null.
        val imageCapture = imageCapture ?: kotlin.run {
            onCaptured(null)
            return
        }

        // Create time-stamped output file to hold the image

        val outputDirectory = outputDirectory ?: kotlin.run {
            onCaptured(null)
            return
        }

        // A millisecond timestamp with Locale.US gives ASCII digits and distinct names for
        // captures in different milliseconds.
        val photoFile = File(
            outputDirectory,
            SimpleDateFormat(FILENAME_FORMAT, Locale.US
            ).format(System.currentTimeMillis()) + ".jpg")

        // Create output options object which contains file + metadata
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // Set up image capture listener, which is triggered after photo has
        // been taken
        imageCapture?.takePicture(
            outputOptions,  ContextCompat.getMainExecutor(activity), PhotoCaptureCallback(onCaptured, photoFile, this))
    }


    // Requests CAMERA permission before starting the camera pipeline.
    fun startWithCameraPermission() {

        // The camera starts only when PermissionRequester invokes this grant callback.
        PermissionRequester.requestPermissions(activity, {
            startCamera(this)
        }
        , android.Manifest.permission.CAMERA)
    }

    companion object {
        private const val TAG = "TranslateCamera"
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"

        private fun startCamera(capture: CameraCapture) {
            // Prepares the output directory and binds the use cases once the provider is available.
            val cameraProviderFuture = ProcessCameraProvider.getInstance(capture.activity)
            // The directory is created before the provider is ready, so takePhoto can find it once
            // binding completes.
            capture.outputDirectory = capture.createOutputDirectory()

            (cameraProviderFuture).addListener(
                {
                    bindUseCases(capture, cameraProviderFuture)
                }
                , ContextCompat.getMainExecutor(capture.activity))
        }

        // Binds preview and image capture to the activity lifecycle using the configured camera selector.
        private fun bindUseCases(
            capture: CameraCapture,
            cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
        ) {
            // get() does not block here, because the listener runs only after the future
            // completes.
            capture.cameraProvider = cameraProviderFuture.get()
            // Preview
            val preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(capture.viewFinder.surfaceProvider)
                }

            // Without an attached display no rotation is known, so binding is skipped entirely.
            val rotation = (capture.viewFinder.display ?: return).rotation
            capture.imageCapture = ImageCapture.Builder()
                .setTargetRotation(rotation)
                .setFlashMode(capture.lensFacing)
                .build()
            try {
                // Clears earlier bindings so that a restart does not keep stale use cases.
                capture.unbindCameraProvider()

                // The activity must be an AppCompatActivity; otherwise the cast throws and the
                // error is logged below.
                capture.cameraProvider?.bindToLifecycle(
                    capture.activity as AppCompatActivity, capture.cameraSelector, preview, capture.imageCapture
                )

            } catch (exc: Exception) {
                Log.e(TAG, "Use case binding failed", exc)
            }
        }

    }

    // Unbinds all camera use cases to free resources.
    fun unbindCameraProvider() {
        cameraProvider?.unbindAll()
    }
}
