// Stand-in for CameraX camera-lifecycle (not served by the registry here): a device with one back camera.
// What its lens sees is [scene] (null: a plain white frame); bound use cases take pictures of it.
package androidx.camera.lifecycle

import android.content.Context
import android.graphics.Bitmap
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    private val bound = mutableListOf<UseCase>()

    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase?) {
        useCases.filterNotNull().forEach { (it as? ImageCapture)?.bound = true; bound.add(it) }
    }

    fun unbindAll() {
        bound.forEach { (it as? ImageCapture)?.bound = false }
        bound.clear()
    }

    companion object {
        private val instance = ProcessCameraProvider()

        /** What the camera sees. */
        @JvmStatic var scene: Bitmap? = null

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(instance)
    }
}
