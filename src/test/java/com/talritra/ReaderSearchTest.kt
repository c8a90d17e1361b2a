package com.talritra

import android.text.Spannable
import android.graphics.Color
import android.text.style.BackgroundColorSpan
import android.view.View
import androidx.appcompat.widget.SearchView
import org.junit.Assert.assertEquals
import com.welletia.waitFor
import org.junit.Test

/** The in-book search marks each match on the page, the query read as plain text. */
class ReaderSearchTest : ReaderTestBase() {
    @Test
    fun theSearchMarksEachMatchAsPlainText() {
        reader.start().openFromCatalogue("The Clockmaker's Garden").read()
        waitFor("the first section") { reader.page.text.startsWith("Seeds") }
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
