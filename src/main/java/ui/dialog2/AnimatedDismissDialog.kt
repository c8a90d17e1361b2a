/*
 * A transparent, undimmed, non-cancelable overlay that plays a Lottie confetti animation and
 * closes itself when the animation ends or is cancelled. showWithSpeed stores the speed and
 * callback before calling show(). show() triggers onCreate, which attaches the listener, so the
 * callback runs from that listener just before dismiss.
 */
package ui.dialog2

import android.animation.Animator
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import app.binding2.DialogConfettiBinding

class AnimatedDismissDialog(context: Context) : AlertDialog(context) {

    private val binding by lazy { createBinding(context) }
    /**
     * Set by showWithSpeed; a later call replaces it.
     */
    private var onFinished: (() -> Unit)? = null

    private fun createBinding(context: Context) = DialogConfettiBinding.inflate(LayoutInflater.from(context))

    private fun addAnimationListener() {
        binding.lottieConfetti.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            // End and cancel are handled the same way, so the caller's callback fires however the
            // animation stops.
            override fun onAnimationEnd(animation: Animator) {
                onFinished?.invoke()
                dismiss()
            }

            override fun onAnimationCancel(animation: Animator) {
                onFinished?.invoke()
                dismiss()
            }

            override fun onAnimationRepeat(animation: Animator) = Unit
        })
    }

    fun showWithSpeed(onFinished: () -> Unit, speed: Float) {
        binding.lottieConfetti.speed = speed
        this.onFinished = onFinished
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        window?.setDimAmount(0f)
        setContentView(binding.root)
        // Attached in onCreate, which the framework runs once per dialog instance, so repeated
        // shows do not add the listener twice.
        addAnimationListener()
    }

}
