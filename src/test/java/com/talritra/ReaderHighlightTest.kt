/*
 * Opens Harbour Lights, marks "keeper" pink from the selection popup, and checks the mark three
 * ways: as a span on the page, as the one stored highlight word, and as a span again after a
 * restart.
 */
package com.talritra

import android.text.Spannable
import android.text.style.BackgroundColorSpan
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import com.welletia.waitFor
import org.junit.Test

/** A word marked pink from the selection popup is saved and drawn again when the book reopens. */
class ReaderHighlightTest : ReaderTestBase() {
    @Test
    fun aPinkHighlightIsSavedAndRedrawn() {
        reader.start().openFromCatalogue("Harbour Lights").read()
        reader.select("keeper", ViewIds.btnPink)
        val pink = ContextCompat.getColor(reader.activity, Colors.br_highlight_color_pink)
        // Counts only a span whose colour equals the resolved pink and whose covered text is
        // exactly "keeper", so a span of another colour or a wider one does not match.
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
