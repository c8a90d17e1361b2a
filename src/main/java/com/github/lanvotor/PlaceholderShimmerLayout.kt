/*
 * Turns an inflated ad layout into a gray skeleton under the ShimmerFrameLayout effect. addView
 * walks the child down to its leaf views and blanks or tints them before adding it. Both draw
 * passes go through a layer filtered by grayPaint, so everything renders gray at 70 percent
 * opacity.
 */
package com.github.lanvotor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout

class PlaceholderShimmerLayout(context: Context) : ShimmerFrameLayout(context) {

	/**
	 * Each output color channel is 0.33 times the sum of red, green and blue, and alpha is kept,
	 * so every color becomes gray.
	 */
	private val grayPaint = Paint().apply {
		val matrix = ColorMatrix()
		matrix.set(
			floatArrayOf(
				0.33f, 0.33f, 0.33f, 0f, 0f,
				0.33f, 0.33f, 0.33f, 0f, 0f,
				0.33f, 0.33f, 0.33f, 0f, 0f,
				0f, 0f, 0f, 1f, 0f
			)
		)
		colorFilter = ColorMatrixColorFilter(matrix)
	}

	init {
		alpha = 0.7f
	}

	fun collectLeafViews(view: View): List<View> {
		val leafViews = mutableListOf<View>()
		// A ViewGroup whose class name contains nativead.MediaView counts as one leaf and is not
		// walked into.
		if (view is ViewGroup &&
			!view.javaClass.name.contains("nativead.MediaView")
		) {
			for (i in 0 until view.childCount) {
				val child = view.getChildAt(i)
				leafViews.addAll(collectLeafViews(child))
			}
		} else {
			leafViews.add(view)
		}

		return leafViews
	}

	override fun addView(child: View?) {
		if (child != null) {
			val redView = Color.LTGRAY
			val leafViews = collectLeafViews(child)
			for (leaf in leafViews) {
				when (leaf) {
					is TextView -> {
						leaf.setBackgroundColor(redView)

						// Empty text, or text longer than three characters such as "Install", gets
						// a 250 px minimum width so the bar stays visible; short text such as "OK"
						// is only cleared.
						if (leaf.text.isEmpty() || leaf.text.length > 3) {
							leaf.minWidth = 250
							leaf.text = ""
						} else {
							leaf.text = ""
						}
					}

					is ImageView -> {
						leaf.setBackgroundColor(redView)
						leaf.alpha = 0.5f
					}

					else -> if (leaf.javaClass.simpleName.contains("MediaView")) {
						leaf.setBackgroundColor(redView)
						leaf.alpha = 0.5f
					}
				}
			}
		}
		super.addView(child)
	}

	override fun dispatchDraw(canvas: Canvas) {
		canvas.saveLayer(null, grayPaint)
		super.dispatchDraw(canvas)
		canvas.restore()
	}

	override fun draw(canvas: Canvas) {
		canvas.saveLayer(null, grayPaint)
		super.draw(canvas)
		canvas.restore()
	}

}
