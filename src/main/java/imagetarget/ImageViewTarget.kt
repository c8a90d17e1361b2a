/*
 * Binds the image-target logic to an ImageView, reading and writing its drawable directly.
 */
package imagetarget

import android.graphics.drawable.Drawable
import android.widget.ImageView

open class ImageViewTarget(private val imageView: ImageView): BaseImageTarget<ImageView>() {
    override val view: ImageView
        get() = imageView

    override fun getDrawable(): Drawable? = view.drawable

    override fun setDrawable(drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }

    /** Compare this ImageViewTarget with the [other] object. */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Two targets are equal when their wrapped views are equal, and hashCode uses the view's
        // hash so that it agrees with equals.
        return other is ImageViewTarget && view == other.view
    }

    /** Return this ImageViewTarget's hash code. */
    override fun hashCode(): Int = view.hashCode()
}
