package com.landelor.reader.app2023

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.util.setTwoColoredText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The splash's two-coloured app name (IntroActivity): each word gets its colour, the space none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TwoColoredTextTest {
    @Test
    fun eachPartGetsItsColour() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val view = TextView(context)
        view.setTwoColoredText("Hi", "there", android.R.color.black, android.R.color.white, context)

        val text = view.text as Spanned
        assertEquals("Hi there", text.toString())
        val spans = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
            .map { Triple(text.getSpanStart(it), text.getSpanEnd(it), it.foregroundColor) }
        assertEquals(
            listOf(Triple(0, 2, context.getColor(android.R.color.black)), Triple(3, 8, context.getColor(android.R.color.white))),
            spans,
        )
    }
}
