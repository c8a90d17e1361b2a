/*
 * Robolectric test of CameraFragment with native graphics: a drawn bitmap is what the camera sees,
 * a first capture click shows the photo in an eraser view, a swipe erases its right part, and a
 * second capture click reads the remaining text into ResultBottomSheetFragment. The main looper is
 * idled after each step so fragment transactions and camera callbacks finish.
 */
package com.alvolor.fragments

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.lifecycle.ProcessCameraProvider
import com.alvolor.R
import drawing.EraserView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The camera translator: a photo of a text, part of it erased, is read and shown in the result sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraTranslatorTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun swipe(view: View, vararg points: Pair<Float, Float>) {
        val time = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // Each point becomes one event 10 ms after the previous: the first is ACTION_DOWN, the
            // last ACTION_UP and any between ACTION_MOVE, so four points give down, move, move,
            // up.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, action, x, y, 0))
        }
    }

    @Test
    fun aPhotoIsErasedInPartAndTheRestIsRead() {
        // Granted up front so the fragment can open the camera without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // what the camera sees: two words on a sheet of paper
        ProcessCameraProvider.scene = Bitmap.createBitmap(800, 300, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            val paint = Paint().apply { isAntiAlias = true; textSize = 80f; color = Color.BLACK }
            Canvas(this).run { drawText("Hello", 40f, 180f, paint); drawText("WORLD", 440f, 180f, paint) }
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, CameraFragment()).commitNow()
        idle()
        val capture = activity.findViewById<View>(R.id.btnTakePhoto)

        capture.performClick()
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layContainer).visibility)
        val eraser = activity.findViewById<ViewGroup>(R.id.eraserContainer).getChildAt(0) as EraserView
        val (w, h) = eraser.width.toFloat() to eraser.height.toFloat()
        // The stroke runs from 52% of the width to the right edge and back, 30 px tall around the
        // middle; WORLD starts at x 440 of the scene's 800, 55% across, so the erased band covers
        // it but not Hello.
        swipe(eraser, w * 0.52f to h / 2 - 15, w to h / 2 - 15, w to h / 2 + 15, w * 0.52f to h / 2 + 15)

        capture.performClick()
        idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ResultBottomSheetFragment>().single()
        // Only the word left unerased is read.
        assertEquals("Hello", sheet.requireView().findViewById<TextView>(R.id.translateText).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layContainer).visibility)
    }
}
