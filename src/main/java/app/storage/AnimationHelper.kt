/*
 * Runs single AndroidViewAnimations effects on views through play, which sets the duration, the
 * repeat count and an optional end callback. Each named helper applies one technique to every view
 * passed, using the default 400 ms and no repeat.
 */
package app.storage

import android.animation.Animator
import android.view.View

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class AnimationHelper {

    companion object {

        fun play(view: View, technique: Techniques, animationEnd: Runnable? = null, repeat: Int = 0, duration: Long = 400L) {

            YoYo.with(technique)
                .duration(duration)
                .repeat(repeat)
                .onEnd { runOnEnd(animationEnd, it) }
                .playOn(view)
        }

        /**
         * The animator is ignored; only the optional Runnable runs.
         */
        private fun runOnEnd(animationEnd: Runnable?, animator: Animator) {
            animationEnd?.run()
        }

        // ------------------ Animation Helpers ------------------

        fun shake(vararg views: View) { views.forEach { play(it, Techniques.Shake) } }

        fun bounceIn(vararg views: View) { views.forEach { play(it, Techniques.BounceIn) } }

        fun zoomIn(vararg views: View) { views.forEach { play(it, Techniques.ZoomIn) } }

        fun slideInLeft(vararg views: View) { views.forEach { play(it, Techniques.SlideInLeft) } }

        fun slideInRight(vararg views: View) { views.forEach { play(it, Techniques.SlideInRight) } }

        /**
         * The same Runnable goes to every view, so it runs once per view as each slide ends, for
         * example three times for three views.
         */
        fun slideOutLeft(vararg views: View, animationEnd: Runnable) { views.forEach { play(it, Techniques.SlideOutLeft, animationEnd) } }

        fun slideOutRight(vararg views: View, animationEnd: Runnable) { views.forEach { play(it, Techniques.SlideOutRight, animationEnd) } }

    }
}
