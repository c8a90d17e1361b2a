/*
 * Attaches a click listener that runs the given block on each click.
 */
package app.core

import android.view.View

private const val MIN_CLICK_INTERVAL_MILLIS = 750L

fun View.setOnSafeClick(block: () -> Unit) {
    setOnClickListener { block.invoke() }


}
