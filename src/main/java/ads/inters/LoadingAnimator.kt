/*
 * Covers the activity's window with a dimmed, touch-absorbing layer and a centred spinner for one
 * second, then removes the layer and runs the callback on the main thread.
 */
package ads.inters

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

/** Shows a short "loading ad" overlay over the activity, then removes it and calls [done]. */
object LoadingAnimator {
    private const val DURATION_MILLIS = 1000L

    fun show(activity: Activity, done: () -> Unit) {
        val decorView = activity.window?.decorView as? ViewGroup
        // Without a decor view there is nothing to cover, so the callback runs at once.
        if (decorView == null) {
            done()
            return
        }
        val overlay = FrameLayout(activity).apply {
            setBackgroundColor(Color.argb(160, 0, 0, 0))
            // Clickable so that taps land on the overlay instead of the screen beneath it.
            isClickable = true
            addView(ProgressBar(activity), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        decorView.addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        Handler(Looper.getMainLooper()).postDelayed({
            decorView.removeView(overlay)
            done()
        }, DURATION_MILLIS)
    }
}
