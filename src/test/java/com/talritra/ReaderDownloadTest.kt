package com.talritra

import android.widget.TextView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.welletia.waitFor
import org.junit.Test

/** A catalogue book tapped on the home screen is downloaded, with its cover, and its detail shown. */
class ReaderDownloadTest : ReaderTestBase() {
    @Test
    fun aTappedBookIsDownloadedWithItsCoverAndItsDetailShown() {
        reader.start().openFromCatalogue("Harbour Lights")
        val files = reader.activity.filesDir
        assertTrue(File(files, "Books/Harbour Lights.epub").length() > 0)
        assertTrue(File(files, "Cover_Images/Harbour Lights.jpeg").length() > 0)
        assertEquals(File(files, "Books/Harbour Lights.epub").absolutePath, reader.history("Harbour Lights", "Mara Velden")!!.bookPath)
        waitFor("the detail's title") { reader.view<TextView>(ViewIds.txtTitle)?.text?.toString() == "Harbour Lights" }
    }
}
