/*
 * Draws every key of the attached keyboard itself and snaps touch input to key centers. onDraw
 * walks the keys and skips gap keys. For each other key it picks a background by the first key
 * code, using the matching keyIcons image or else the generic key background, then draws either
 * the text label or the key's own icon. onTouchEvent finds the key under a down or move touch and
 * hands KeyboardView a copy of the event moved to that key's center. The shared Paint gets its
 * font and alignment once in init, and its color and size are set again for each key.
 */
package com.lantavel.ui.keyboard.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.lanvotor.FontResources
import com.lantavel.DrawableResources

class CustomKeyboardView(context: Context, attrs: AttributeSet?) : KeyboardView(context, attrs) {

    private val paint = Paint()
    /**
     * Maps a key code to its background drawable; any code not listed here gets the generic key
     * background in onDraw.
     */
    private val keyIcons = mapOf(
        -2001 to DrawableResources.kb_btn_characters,
        -2000 to DrawableResources.kb_btn_caps_lock,
        Keyboard.KEYCODE_DELETE to DrawableResources.kb_btn_backspace,
        Keyboard.KEYCODE_DONE to DrawableResources.kb_btn_enter,
        32 to DrawableResources.kb_btn_space,
    )

    private val typeface: Typeface? = ResourcesCompat.getFont(context, FontResources.font_regular)

    init {
        paint.typeface = typeface
        paint.textAlign = Paint.Align.CENTER
    }

    private fun drawKeyBackground(drawableId: Int, canvas: Canvas, key: Keyboard.Key) {
        val drawable: Drawable = ContextCompat.getDrawable(context, drawableId) ?: return
        val currentState = key.currentDrawableState
        // A key whose first code is 0 does not take its current drawable state, so it never shows
        // pressed or checked states.
        if (key.codes[0] != 0) drawable.state = currentState
        drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height)
        drawable.draw(canvas)
    }

    private fun drawKeyIcon(canvas: Canvas, key: Keyboard.Key) {
        val icon = key.icon ?: return
        val currentState = key.currentDrawableState
        if (key.codes[0] != 0) icon.state = currentState

        val iconAspectRatio = icon.intrinsicWidth.toFloat() / icon.intrinsicHeight.toFloat()
        val keyWidth = key.width
        val keyHeight = key.height

        // The icon gets 60% of the key width, a height from its aspect ratio, and is centered;
        // e.g. a 100x80 key with a 24x24 icon gives 60x60 with paddings 20 left and 10 top, so
        // bounds span x+20..x+80 and y+10..y+70.
        val paddedWidth = keyWidth - (keyWidth * 0.4).toInt()
        val paddedHeight = (paddedWidth / iconAspectRatio).toInt()

        val iconPaddingLeft = (keyWidth - paddedWidth) / 2
        val iconPaddingTop = (keyHeight - paddedHeight) / 2

        val left = key.x + iconPaddingLeft
        val top = key.y + iconPaddingTop
        val right = key.x + keyWidth - iconPaddingLeft
        val bottom = key.y + keyHeight - iconPaddingTop

        icon.setBounds(left, top, right, bottom)
        icon.draw(canvas)
    }

    override fun onDraw(canvas: Canvas) = with(keyboard) {
        keys.forEach { key ->
            val label = key.label
            // Gap keys are not drawn at all
            if (label?.isNotEmpty() == true) {
                if (label.toString() == GAP_KEY_LABEL) return@forEach
            }

            paint.color = Color.WHITE
            // Text size follows key height, e.g. a 92 px key gives 40 px text.
            paint.textSize = key.height / 2.3f

            // Only the first code is looked up.
            val keyDrawableId = keyIcons[key.codes[0]] ?: DrawableResources.kb_key_bg
            drawKeyBackground(keyDrawableId, canvas, key)

            if (label.isNullOrEmpty()) {
                drawKeyIcon(canvas, key)
            } else {
                val x = key.x.toFloat() + key.width / 2
                // drawText places a baseline, so it sits a quarter of the text size below the
                // center to roughly center the glyphs; with 40 px text that is 10 px down.
                val y = key.y.toFloat() + key.height / 2 + (paint.textSize / 4)
                canvas.drawText(key.label.toString(), x, y, paint)
            }
        }
    }

    private fun findKeyAt(x: Int, y: Int): Keyboard.Key? {
        // Both range ends are inclusive, so a point on a border shared by two keys matches the
        // earlier one in keys; returns null when there is no keyboard or no key is hit.
        return keyboard?.keys?.find { key ->
            x in key.x..(key.x + key.width) && y in key.y..(key.y + key.height)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return false
        val action = event.action
        val x = event.x.toInt()
        val y = event.y.toInt()

        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            val key = findKeyAt(x, y)
            // A key with a null label gets an empty string; an empty label is left unchanged.
            if (key?.label.isNullOrEmpty()) key?.label = ""

            // Re-dispatch the touch at the center of the key under the finger
            key?.let {
                // Keeps the real touch's times, action and meta state, and changes only the
                // position.
                val mockEvent = MotionEvent.obtain(
                    event.downTime,
                    event.eventTime,
                    event.action,
                    it.x + it.width / 2f,
                    it.y + it.height / 2f,
                    event.metaState
                )
                val handled = super.onTouchEvent(mockEvent)
                // obtain takes the event from a pool, so it is recycled once the base class has
                // used it.
                mockEvent.recycle()
                return handled
            }
        }
        // Up, cancel and other actions, and touches outside every key, reach KeyboardView
        // unchanged.
        return super.onTouchEvent(event)
    }

    companion object {
        /**
         * Label marking a spacer key that is left undrawn.
         */
        private const val GAP_KEY_LABEL = "---"
    }
}
