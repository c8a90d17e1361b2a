package animation

import android.animation.ValueAnimator
import android.widget.ProgressBar
import android.widget.TextView

/** Fills a progress bar up to a percentage over a time, showing the percentage as it goes. */
object ProgressAnimator {
    fun animate(progressBar: ProgressBar, duration: Long, percentToReach: Int, percentTextView: TextView) {
        progressBar.max = 100
        ValueAnimator.ofInt(0, percentToReach).apply {
            this.duration = duration
            addUpdateListener {
                val percent = it.animatedValue as Int
                progressBar.progress = percent
                percentTextView.text = "$percent%"
            }
        }.start()
    }
}
