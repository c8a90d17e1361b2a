package com.talritra

import android.text.Spannable
import android.text.style.BackgroundColorSpan
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import bookserver.BookServer
import com.welletia.waitFor
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A word marked pink from the selection popup is saved and drawn again when the book reopens. */
@RunWith(RobolectricTestRunner::class)
class ReaderHighlightTest {
    private val server = BookServer().start()
    private val reader = ReaderDriver(server)

    @After fun stop() {
        reader.stop()
        server.stop()
    }

    @Test
    fun aPinkHighlightIsSavedAndRedrawn() {
        reader.start().openFromCatalogue("Harbour Lights").read()
        reader.select("keeper", ViewIds.btnPink)
        val pink = ContextCompat.getColor(reader.activity, Colors.br_highlight_color_pink)
        fun marked() = (reader.page.text as Spannable).let { text ->
            text.getSpans(0, text.length, BackgroundColorSpan::class.java)
                .any { it.backgroundColor == pink && text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == "keeper" }
        }
        waitFor("the pink mark") { marked() }
        assertEquals("keeper", reader.history("Harbour Lights", "Mara Velden")!!.highlightData.single().highlightedWord)

        reader.restart().openFromCatalogue("Harbour Lights").read()
        waitFor("the pink mark again") { marked() }
    }
}
