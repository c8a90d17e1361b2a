package com.talritra

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.welletia.waitFor
import org.junit.Test

/** A book's pages turn, and the page reached is where the book opens again; next past the last section shows the end there. */
class ReaderPagesTest : ReaderTestBase() {
    @Test
    fun pagesTurnAndTheLastPageIsRestored() {
        // Another book's first page read before, in the same reader: its text must not stay.
        reader.start().openFromCatalogue("The Clockmaker's Garden").read()
        reader.back().back().openFromCatalogue("Harbour Lights").read()
        assertEquals("1", reader.pageNumber)
        assertTrue(reader.page.text.toString(), reader.page.text.startsWith("The Keeper"))
        reader.view<View>(ViewIds.image_next).performClick()
        waitFor("page 2") { reader.pageNumber == "2" && reader.page.text.startsWith("The Storm") }
        waitFor("the page saved") { reader.history("Harbour Lights", "Mara Velden")!!.lastPage == 1 }

        reader.restart().openFromCatalogue("Harbour Lights").read()
        waitFor("page 2 again") { reader.pageNumber == "2" && reader.page.text.startsWith("The Storm") }
    }

    @Test
    fun nextPastTheLastSectionStaysAtTheEnd() {
        // A book of its own: the reader's database lives on from the other test.
        reader.start().openFromCatalogue("A Map of Small Roads").read()
        val next = reader.view<View>(ViewIds.image_next)
        next.performClick()
        next.performClick()
        waitFor("page 3") { reader.pageNumber == "3" && reader.page.text.startsWith("The Last Page") }
        next.performClick()
        waitFor("the end") { reader.page.text.toString() == reader.activity.getString(Strings.br_page_end) }
        assertEquals(3, reader.view<ViewPager2>(ViewIds.pager).currentItem)
        assertEquals("3", reader.pageNumber)

        // Read again, in the same reader: the end page is not saved over the last section read, nor is page 0.
        reader.back().read()
        waitFor("page 3 again") { reader.pageNumber == "3" && reader.page.text.startsWith("The Last Page") }
        assertEquals(2, reader.history("A Map of Small Roads", "Tova Reyes")!!.lastPage)
    }
}
