package com.talritra

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import bookserver.BookServer
import com.welletia.waitFor
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A book's pages turn, and the page reached is where the book opens again. */
@RunWith(RobolectricTestRunner::class)
class ReaderPagesTest {
    private val server = BookServer().start()
    private val reader = ReaderDriver(server)

    @After fun stop() {
        reader.stop()
        server.stop()
    }

    @Test
    fun pagesTurnAndTheLastPageIsRestored() {
        reader.start().openFromCatalogue("Harbour Lights").read()
        assertEquals("1", reader.pageNumber)
        assertTrue(reader.page.text.toString(), reader.page.text.startsWith("The Keeper"))
        reader.view<View>(ViewIds.image_next).performClick()
        waitFor("page 2") { reader.pageNumber == "2" && reader.page.text.startsWith("The Storm") }
        waitFor("the page saved") { reader.history("Harbour Lights", "Mara Velden")!!.lastPage == 1 }

        reader.restart().openFromCatalogue("Harbour Lights").read()
        waitFor("page 2 again") { reader.pageNumber == "2" && reader.page.text.startsWith("The Storm") }
    }
}
