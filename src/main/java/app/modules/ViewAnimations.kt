/*
 * Adds View animation helpers. collapseAndHide and expandAndShow each run a height ValueAnimator
 * alongside an alpha fade, both over 1000 ms and started together. crossfadeImage fades an
 * ImageView out, swaps its drawable, then fades it back in.
 */
package app.modules

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.content.ContextCompat

fun View.collapseAndHide() {
    // Height is read when the call is made; on a view not yet laid out it is 0, so nothing shrinks
    // and the view simply turns GONE at the end.
    val initialHeight = height
    val animator = ValueAnimator.ofInt(initialHeight, 0).apply {
        duration = 1000L
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener { animation ->
            val newHeight = animation.animatedValue as Int
            // Writing layoutParams.height and then requesting layout on each frame makes the
            // parent re-lay out at the new height.
            this@collapseAndHide.layoutParams.height = newHeight
            this@collapseAndHide.requestLayout()
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) { }
            override fun onAnimationCancel(animation: Animator) { }
            override fun onAnimationRepeat(animation: Animator) { }
            // GONE is set only at the end, so the view shrinks visibly before it leaves the
            // layout.
            override fun onAnimationEnd(animation: Animator) {
                this@collapseAndHide.visibility = View.GONE
            }
        })
    }

    animate()
        .alpha(0f)
        .setDuration(1000L)
        .start()

    animator.start()
}

fun View.expandAndShow() {
    // Transparent and VISIBLE are set before measuring, so the fade starts from nothing and
    // measurement runs on a shown view.
    alpha = 0f
    visibility = View.VISIBLE

    // Width matches the parent exactly and height is unconstrained so the content's full height is measured
    val parentWidth = (parent as? View)?.width
    val widthSpec = if (parentWidth != null) View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
        else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    // After the animation, layoutParams.height stays fixed at this measured value.
    val targetHeight = measuredHeight

    val animator = ValueAnimator.ofInt(0, targetHeight).apply {
        duration = 1000L
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener { animation ->
            val newHeight = animation.animatedValue as Int
            this@expandAndShow.layoutParams.height = newHeight
            this@expandAndShow.requestLayout()
        }
    }

    animate()
        .alpha(1f)
        .setDuration(1000L)
        .start()

    animator.start()
}

fun ImageView?.crossfadeImage(newResId: Int, durationMs: Long = 300L) {
    // A null receiver returns without animating; so does a drawable id that resolves to null.
    val imageView = this ?: return

    val newDrawable = ContextCompat.getDrawable(imageView.context, newResId) ?: return

    val outAnim = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0f).apply {
        duration = durationMs
        interpolator = DecelerateInterpolator()
    }
    val inAnim = ObjectAnimator.ofFloat(imageView, "alpha", 0f, 1f).apply {
        duration = durationMs
        interpolator = DecelerateInterpolator()
    }

    outAnim.addListener(object : Animator.AnimatorListener {
        // The image is swapped while fully transparent, then faded in; the whole effect takes
        // twice durationMs, 600 ms by default.
        override fun onAnimationEnd(animation: Animator) {
            imageView.setImageDrawable(newDrawable)
            inAnim.start()
        }
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })

    outAnim.start()
}
