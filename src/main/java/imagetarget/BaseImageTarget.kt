/*
 * Shows request drawables in a view and keeps an animated drawable running only while the observed
 * lifecycle is started. Each request callback goes through updateDrawable, which stops the
 * outgoing animation, stores the new drawable with the subclass's setDrawable, and then calls
 * updateAnimation. updateAnimation starts or stops the drawable according to the started flag,
 * which the lifecycle onStart and onStop flip.
 */
package imagetarget

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

abstract class BaseImageTarget<T : View> : ViewTarget<T>, TransitionTarget, DefaultLifecycleObserver {
    /**
     * Stays false until the lifecycle reports onStart, so a drawable set before then is stopped
     * rather than started.
     */
    private var started = false

    /** Return the target view's current drawable. */
     abstract fun getDrawable(): Drawable?

    /** Set the target view's current drawable. */
     abstract fun setDrawable(drawable: Drawable?)

    override fun onStart(drawable: Drawable?) {
        updateDrawable(drawable)
    }

    override fun onError(drawable: Drawable?) {
        updateDrawable(drawable)
    }

    override fun onSuccess(drawable: Drawable?) {
        updateDrawable(drawable)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        started = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        updateAnimation()
    }

    /** Start/stop the animation drawable based on the Lifecycle/view's state. */
    protected fun updateAnimation() {
        val animatable = getDrawable() as? Animatable ?: return
        if (started) {
            animatable.start()
        } else {
            animatable.stop()
        }
    }

    /** Update the drawable and automatically stop the previous animation drawable if necessary. */
    protected fun updateDrawable(drawable: Drawable?) {
        // The old drawable is stopped before it is replaced, so an animation no longer shown by
        // the view does not keep running.
        var previous = getDrawable()
        (previous as? Animatable)?.stop()

        setDrawable(drawable)
        updateAnimation()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
