/*
 * Paints a solid divider of the given color and pixel height under each visible child of a
 * RecyclerView. The divider spans the parent's width inside its padding.
 */
package app.reader.ui

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(private val color: Int, private val height: Int) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        isAntiAlias = true
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount

        // Only attached children are iterated, so items scrolled off screen get no divider.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params =
                child.layoutParams as RecyclerView.LayoutParams
            // The bar starts just below the child's bottom margin; no item offsets are added, so
            // layout does not reserve this space.
            val top = child.bottom + params.bottomMargin
            val bottom = top + height
            paint.color = color
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
        }
    }
}
