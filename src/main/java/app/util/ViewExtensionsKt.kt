package app.util

import android.view.View

/** Attach click to views. */
fun List<View>.setClickListeners(onClickedListener: (id: Int) -> Unit) {
    // Each callback receives the clicked view's id. Views need distinct ids to be told apart.
    forEach { view ->
        view.setOnClickListener {
            onClickedListener(view.id)
        }
    }
}

/** The same, with the views passed first. */
@JvmName("setClickListenersOf")
fun setClickListeners(views: List<View>, onClickedListener: (id: Int) -> Unit) = views.setClickListeners(onClickedListener)

/** Shows the view, or hides it as gone or invisible. */
fun View.setVisibleOrGone(
    visible: Boolean,
    hideAsGone: Boolean = true,
) {
    // GONE frees the view's layout space; INVISIBLE keeps it.
    visibility = when {
        visible -> View.VISIBLE
        hideAsGone -> View.GONE
        else -> View.INVISIBLE
    }
}

/** Hide completely. */
fun View.hide() {
    visibility = View.GONE
}

/** Show completely. */
fun View.show() {
    visibility = View.VISIBLE
}
