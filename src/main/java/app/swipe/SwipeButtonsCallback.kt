/*
 * Adds left-swipe action buttons to RecyclerView rows. While a row is dragged left, onChildDraw
 * asks the subclass once for that row's buttons, caches them by adapter position, slides the row
 * only as far as the buttons' combined width and paints them in the uncovered strip. onSwiped
 * records the swiped row and makes its cached buttons current. A touch listener on the
 * RecyclerView then routes taps on that row to those buttons, while a touch above or below the row
 * clears the swipe and asks the adapter to redraw the row through a queue of pending positions.
 */
package app.swipe

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.welletia.ColorIds
import com.welletia.DrawableIds
import java.util.LinkedList

/**
 * Constructing an instance attaches it to recyclerView and replaces that view's touch listener;
 * the flags passed to SimpleCallback disable dragging and allow only leftward swipes.
 */
abstract class SwipeButtonsCallback(
    context: Context,
    private val recyclerView: RecyclerView
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Adapter position of the row opened by the last swipe; any negative value means no open row,
     * and handleTouch then does nothing.
     */
    private var swipedPosition: Int = -1
    /**
     * Returned by getSwipeThreshold; starts at 0.5 and is recomputed in onSwiped from the current
     * button count.
     */
    private var swipeThreshold = 0.5f
    /**
     * Buttons of the swiped row; tap handling searches only this list.
     */
    private var buttons: MutableList<SwipeButton> = mutableListOf()
    /**
     * Pixels given to each button when the swipe distance is scaled in onChildDraw.
     */
    private val buttonWidth = 200
    /**
     * Filled lazily by onChildDraw, one list per adapter position, and read by onSwiped.
     */
    private var buttonsCache: MutableMap<Int, MutableList<SwipeButton>> =
        LinkedHashMap<Int, MutableList<SwipeButton>>()
    private val pendingRefresh = UniqueIntQueue<Int>()

    private val touchListener: View.OnTouchListener = View.OnTouchListener { view, event ->
        handleTouch(view, event)
    }

    private val tapListener: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Buttons are tried in list order and the first whose last drawn bounds contain the
            // tap consumes it.
            for (button in buttons) {
                if (button.handleTap(e.x, e.y)) break
            }

            return true
        }
    }

    private val gestureDetector: GestureDetectorCompat = GestureDetectorCompat(context, tapListener)

    init {
        recyclerView.setOnTouchListener(touchListener)
        attachToRecyclerView()
    }

    private fun attachToRecyclerView() {
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    /**
     * Splits the strip equally from the row's right edge leftward, so the first button is
     * rightmost; with dX = -400 and two buttons, the first gets right-200..right and the second
     * right-400..right-200.
     */
    private fun drawButtons(
        c: Canvas, itemView: View, buttons: List<SwipeButton>, pos: Int, dX: Float
    ) {
        var right = itemView.right.toFloat()
        val dButtonWidth: Float = (-1 * dX) / buttons.size
        for (button in buttons) {
            val left = right - dButtonWidth
            button.draw(c, RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat()), pos)
            right = left
        }
    }

    /**
     * Acts only while a row is open and still has a laid-out holder; otherwise the event passes
     * through untouched.
     */
    private fun handleTouch(view: View, event: MotionEvent): Boolean {
        if (swipedPosition < 0) return false

        val point = Point(event.rawX.toInt(), event.rawY.toInt())
        val holder: RecyclerView.ViewHolder =
            recyclerView.findViewHolderForAdapterPosition(swipedPosition) ?: return false
        val childView = holder.itemView
        val r = Rect()
        childView.getGlobalVisibleRect(r)
        if (event.action == MotionEvent.ACTION_DOWN ||
            event.action == MotionEvent.ACTION_UP ||
            event.action == MotionEvent.ACTION_MOVE
        ) {
            // The raw screen y is compared with the row's on-screen rect, so only touches at the
            // row's height reach the tap detector.
            if (r.top < point.y && r.bottom > point.y) gestureDetector.onTouchEvent(event)
            else {
                // A touch above or below the open row closes it: its position is queued so the
                // adapter rebinds the row, and swipedPosition is cleared.
                pendingRefresh.addUnique(swipedPosition)
                swipedPosition = -1
                notifyPendingChanges()
            }
        }

        // Never consumes the event, so the list and ItemTouchHelper still receive every touch.
        return false
    }

    @Synchronized
    private fun notifyPendingChanges() {
        // Drains the queue, skipping -1 entries and discarding positions without notifying when no
        // adapter is set.
        while (!pendingRefresh.isEmpty()) {
            val pos = pendingRefresh.poll() ?: -1
            if (pos > -1 && recyclerView.adapter != null) recyclerView.adapter!!.notifyItemChanged(pos)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val pos: Int = viewHolder.bindingAdapterPosition
        // swipedPosition may still be -1 here; that entry is queued but skipped when the queue is
        // drained.
        if (swipedPosition != pos) pendingRefresh.addUnique(swipedPosition)

        swipedPosition = pos
        // The cache is normally filled already, because onChildDraw builds the buttons while the
        // row is dragged left.
        if (buttonsCache.containsKey(swipedPosition)) {
            val cached = buttonsCache[swipedPosition]
            cached?.let { buttons = it }
        } else {
            buttons.clear()
        }

        // Half a button width per button: two buttons give 0.5 * 2 * 200 = 200, and no buttons
        // give 0.
        swipeThreshold = (0.5f * buttons.size) * buttonWidth
        notifyPendingChanges()
    }

    /**
     * A tenth of the default, so a slower fling still counts as a swipe.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        return defaultValue * 0.1f
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        return swipeThreshold
    }

    /**
     * Raises the cap on the fling velocity ItemTouchHelper computes to five times the default.
     */
    override fun getSwipeVelocityThreshold(defaultValue: Float): Float {
        return defaultValue * 5
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val pos: Int = viewHolder.bindingAdapterPosition
        val itemView = viewHolder.itemView

        // A negative position means the holder is no longer bound, so the open-row marker takes
        // that value and nothing is drawn.
        if (pos < 0) {
            swipedPosition = pos
            return
        }

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            var translationX = dX

            if (dX < 0) {
                var buttons: MutableList<SwipeButton>

                // fillButtons runs only once per position; later frames reuse the cached list.
                if (!buttonsCache.containsKey(pos)) {
                    buttons = ArrayList<SwipeButton>()
                    fillButtons(viewHolder, buttons)
                    buttonsCache.put(pos, buttons)
                } else buttons = buttonsCache[pos]!!

                val count = buttons.size
                // Maps the full row width to the buttons' total width: with width 1000, two
                // buttons and dX = -500, the offset is -500 * 2 * 200 / 1000 = -200. With no
                // buttons the row does not move.
                translationX = dX * count * buttonWidth / itemView.width
                drawButtons(c, itemView, buttons, pos, translationX)
            }

            // Only the scaled offset reaches super, so the row stops at the buttons' combined
            // width.
            super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
        }
    }

    /**
     * Required by SimpleCallback; the zero drag flags keep drags from starting.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return true
    }

    /**
     * Implementations append the row's buttons to buffer, which onChildDraw always passes as a
     * fresh non-null list.
     */
    abstract fun fillButtons(viewHolder: RecyclerView.ViewHolder, buffer: MutableList<SwipeButton>?)

    class SwipeButton(
        private val context: Context,
        clickListener: ButtonClickListener
    ) {
        private val clickListener: ButtonClickListener
        private var position = 0
        private var bounds: RectF? = null

        init {
            this.clickListener = clickListener
        }

        // Keeps the drawable's intrinsic width and stretches its height by 8 percent, so a 100x100
        // icon becomes 100x108 whatever the button's slice size.
        private fun createIconBitmap(drawable: Drawable): Bitmap {
            val btn = Bitmap.createBitmap(
                (1.0 * drawable.intrinsicWidth).toInt(),
                (1.08 * drawable.intrinsicHeight).toInt(), Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(btn)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return btn
        }

        // bounds stay null until the first draw, so taps before that are ignored; a hit reports
        // the position recorded at the last draw.
        fun handleTap(x: Float, y: Float): Boolean {
            if (bounds != null && bounds!!.contains(x, y)) {
                clickListener.onClick(position)
                return true
            }
            return false
        }

        // Both drawables are loaded and rasterized again on every frame.
        fun draw(canvas: Canvas, rect: RectF, pos: Int) {
            val paint = Paint()
            paint.setColor(ContextCompat.getColor(context, ColorIds.ai_delete_red))
            val drawable = ContextCompat
                .getDrawable(context, DrawableIds.ai_btn_delete)
            val drawable2 = ContextCompat
                .getDrawable(context, DrawableIds.ai_bg_delete)

            val btn = createIconBitmap(drawable!!)

            val btn2 = createIconBitmap(drawable2!!)
            // The background is drawn 40 pixels left of the slice and the icon on top at the
            // slice's left edge, both aligned to the row's top.
            canvas.drawBitmap(btn2, rect.left - 40, rect.top, paint)


            canvas.drawBitmap(btn, rect.left, rect.top, paint)
            // The full slice, not the icon bitmap, becomes the tap target for handleTap.
            bounds = rect
            position = pos
        }
    }

    /** Queue of adapter positions waiting for an item refresh. */
    class UniqueIntQueue<T : Int?> : LinkedList<Int?>() {
        override fun add(o: Int?): Boolean {
            return addUnique(o)
        }

        override fun contains(element: Int?): Boolean {
            return containsUnique(element)
        }

        fun addUnique(element: Int?): Boolean {
            return if (contains(element)) false else super.add(element)
        }

        fun containsUnique(element: Int?): Boolean {
            return false
        }

        /**
         * Reads LinkedList's own count, which the isEmpty check in notifyPendingChanges depends
         * on.
         */
        fun sizeInt(): Int {
            return super.size
        }

        override fun indexOf(element: Int?): Int {
            return indexOfInt(element)
        }

        fun indexOfInt(element: Int?): Int {
            return element!!
        }

        fun lastIndexOfInt(element: Int?): Int {
            return element!!
        }

        override fun lastIndexOf(element: Int?): Int {
            return lastIndexOfInt(element)
        }

        fun removeInt(element: Int?): Boolean {
            return false
        }

        override fun remove(element: Int?): Boolean {
            return removeInt(element)
        }

        override val size: Int
            get() = sizeInt()
    }

    /**
     * Receives the adapter position of the row whose button was tapped.
     */
    interface ButtonClickListener {
        fun onClick(pos: Int)
    }
}
