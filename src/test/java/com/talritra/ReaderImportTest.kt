package com.talritra

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bookserver.BookServer
import com.welletia.waitFor
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** With no books yet and no permission granted, an EPUB picked with the gallery button comes into Recent. */
class ReaderImportTest : ReaderTestBase(BookServer(Files.createTempDirectory("no-books").toFile()).start()) {
    @Test
    fun aPickedEpubIsListedUnderRecent() {
        val activity = reader.start().activity
        waitFor("the empty state") { activity.findViewById<View>(ViewIds.layNoItem).visibility == View.VISIBLE }

        activity.findViewById<View>(ViewIds.btnGallery).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val epub = File("stubs/bookserver/books/the-clockmakers-garden.epub").absoluteFile
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(epub)))

        val recent = activity.findViewById<RecyclerView>(ViewIds.rvRecent)
        waitFor("the imported book") { recent.adapter!!.itemCount == 1 }
        recent.measure(1080, 1920)
        recent.layout(0, 0, 1080, 1920)
        val row = recent.getChildAt(0)
        assertEquals("The Clockmaker's Garden", row.findViewById<TextView>(ViewIds.txtTitle).text.toString())
        assertEquals("Ilo Brandt", row.findViewById<TextView>(ViewIds.txtAuthor).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.layNoItem).visibility)
    }
}
