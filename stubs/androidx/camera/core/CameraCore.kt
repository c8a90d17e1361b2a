// Stand-in for CameraX camera-core (not served by the registry here): the members this app calls.
// The "camera" is a device stand-in: see androidx.camera.lifecycle.ProcessCameraProvider for what it sees.
package androidx.camera.core

import android.graphics.Bitmap
import androidx.camera.lifecycle.ProcessCameraProvider
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executor

class CameraSelector private constructor() {
    companion object {
        @JvmField val DEFAULT_BACK_CAMERA = CameraSelector()
    }
}

abstract class UseCase

class Preview private constructor() : UseCase() {
    interface SurfaceProvider

    private var provider: SurfaceProvider? = null

    /**
     * Only stores the provider; no frames are ever drawn, unlike CameraX, which starts streaming
     * the preview to it.
     */
    fun setSurfaceProvider(provider: SurfaceProvider?) { this.provider = provider }

    class Builder { fun build() = Preview() }
}

class ImageCaptureException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** Takes a picture of what the device's camera sees ([ProcessCameraProvider.scene]) into a JPEG file. */
class ImageCapture private constructor(val targetRotation: Int, val flashMode: Int) : UseCase() {
    internal var bound = false

    class Builder {
        private var rotation = 0
        private var flashMode = 2 // off
        fun setTargetRotation(rotation: Int) = apply { this.rotation = rotation }
        fun setFlashMode(flashMode: Int) = apply { this.flashMode = flashMode }
        fun build() = ImageCapture(rotation, flashMode)
    }

    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) { fun build() = OutputFileOptions(file) }
    }

    class OutputFileResults(val savedUri: android.net.Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(output: OutputFileResults)
        fun onError(exc: ImageCaptureException)
    }

    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        // Unlike CameraX, no sensor image is taken: the saved JPEG is ProcessCameraProvider.scene,
        // or a plain white 640x480 frame when that is null.
        val frame = ProcessCameraProvider.scene ?: Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(-1) }
        val error = if (!bound) ImageCaptureException("Not bound to a valid Camera")
        else try { FileOutputStream(options.file).use { frame.compress(Bitmap.CompressFormat.JPEG, 95, it) }; null }
        catch (e: Exception) { ImageCaptureException("Cannot save capture result to specified location", e) }
        executor.execute {
            if (error == null) callback.onImageSaved(OutputFileResults(android.net.Uri.fromFile(options.file))) else callback.onError(error)
        }
    }
}
