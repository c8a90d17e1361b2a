/*
 * Adds an indeterminate ProgressBar, centred, to an activity's content view; instances come from
 * create, whose Context must be an Activity.
 */
package ui

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

/** A loading spinner laid over an activity's content, raised by [elevationDp]. */
class Indicator private constructor(private val activity: Activity, private val elevationDp: Float) {

    fun show() {
        // Without a content view, nothing is shown.
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val spinner = ProgressBar(activity).apply {
            isIndeterminate = true
            // Elevation is set in pixels, so 4 dp at density 2.0 gives 8 px.
            elevation = elevationDp * resources.displayMetrics.density
        }
        content.addView(spinner, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    companion object {
        /**
         * A Context that is not an Activity throws ClassCastException here.
         */
        fun create(context: Context, elevationDp: Float) = Indicator(context as Activity, elevationDp)
    }
}
