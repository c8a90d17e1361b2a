package imagetarget

import android.graphics.drawable.Drawable

/**
 * Each callback receives the drawable to show at that stage, and null is allowed in all three.
 */
interface TransitionTarget {
    /** Called when the request starts. */
    fun onStart(drawable: Drawable?)

    /**
     * Called when the image request completes successfully.
     *
     * @param result The [Drawable] result of the request.
     */
    fun onSuccess(result: Drawable?)

    /**
     * Called when an image request completes unsuccessfully.
     *
     * @param error A drawable to display, or null.
     */
    fun onError(error: Drawable?)
}
