package com.talritra

import android.text.Spannable
import android.graphics.Color
import android.text.style.BackgroundColorSpan
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import bookserver.BookServer
import com.welletia.waitFor
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A word marked pink from the selection popup is saved and drawn again when the book reopens; the in-book search marks its matches. */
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

    @Test
    fun theSearchMarksEachMatchAsPlainText() {
        reader.start().openFromCatalogue("The Clockmaker's Garden").read() // a book the highlight test leaves unmarked
        reader.view<View>(ViewIds.btnSearch).performClick()
        val search = reader.view<SearchView>(ViewIds.mSearch)
        fun marks() = (reader.page.text as Spannable).let { text ->
            text.getSpans(0, text.length, BackgroundColorSpan::class.java)
                .filter { it.backgroundColor == Color.YELLOW }.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }
        }
        search.setQuery("his", false)
        waitFor("the matches marked") { marks().size == 2 }
        assertEquals(listOf("His", "his"), marks().sorted())
        // "(" is looked for as it is, not read as a regex group: the page shows, with no match marked.
        search.setQuery("his(", false)
        waitFor("the marks cleared") { marks().isEmpty() }
        assertEquals("1", reader.pageNumber)
    }
}
