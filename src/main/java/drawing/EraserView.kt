package drawing

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View

/**
 * Shows a photo fitted into the view; the user's finger strokes erase it (paint it white), so that
 * what is erased is left out of the text recognition. [output] is the photo with the strokes.
 */
class EraserView(context: Context?) : View(context) {
    var output: Bitmap? = null
        private set
    private val toBitmap = Matrix()
    private val toView = Matrix()
    private val stroke = Paint().apply {
        color = Color.WHITE; style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND
    }
    private var last: FloatArray? = null

    fun setBitmap(bitmap: Bitmap) {
        output = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec))

    /** Fits the photo into the view; the finger is 48 px of the view wide. */
    private fun fit(bitmap: Bitmap) {
        toView.setRectToRect(RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
        toView.invert(toBitmap)
        stroke.strokeWidth = toBitmap.mapRadius(24f) * 2
    }

    override fun onDraw(canvas: Canvas) {
        val bitmap = output ?: return
        fit(bitmap)
        canvas.drawBitmap(bitmap, toView, null)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val bitmap = output ?: return false
        fit(bitmap)
        val point = floatArrayOf(event.x, event.y).also { toBitmap.mapPoints(it) }
        val from = if (event.actionMasked == MotionEvent.ACTION_DOWN) point else last ?: point
        Canvas(bitmap).drawLine(from[0], from[1], point[0], point[1], stroke)
        last = point
        invalidate()
        return true
    }
}
