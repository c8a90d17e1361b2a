/*
 * Runs the reader against a BookServer over an empty temporary directory, so home starts on its
 * empty state, and imports a file through the gallery button. pick answers the ACTION_GET_CONTENT
 * request with RESULT_OK and a file URI, which is how the file reaches the import code. One test
 * picks a real EPUB and expects it as the single Recent row; the other builds a zip holding only a
 * text entry and expects an error toast and an unchanged empty state.
 */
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
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** With no books yet and no permission granted, an EPUB picked with the gallery button comes into Recent; a zip that holds no book does not. */
class ReaderImportTest : ReaderTestBase(BookServer(Files.createTempDirectory("no-books").toFile()).start()) {
    /** Starts the reader on its empty state and picks [file] with the gallery button. */
    private fun pick(file: File): Activity {
        val activity = reader.start().activity
        waitFor("the empty state") { activity.findViewById<View>(ViewIds.layNoItem).visibility == View.VISIBLE }

        activity.findViewById<View>(ViewIds.btnGallery).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Hands the result straight to the activity, as the system would after the user chose the
        // file.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return activity
    }

    @Test
    fun aPickedEpubIsListedUnderRecent() {
        val activity = pick(File("stubs/bookserver/books/the-clockmakers-garden.epub").absoluteFile)

        val recent = activity.findViewById<RecyclerView>(ViewIds.rvRecent)
        waitFor("the imported book") { recent.adapter!!.itemCount == 1 }
        // Measure and layout give the Recent list a phone-sized area, so that its first row is
        // bound.
        recent.measure(1080, 1920)
        recent.layout(0, 0, 1080, 1920)
        val row = recent.getChildAt(0)
        assertEquals("The Clockmaker's Garden", row.findViewById<TextView>(ViewIds.txtTitle).text.toString())
        assertEquals("Ilo Brandt", row.findViewById<TextView>(ViewIds.txtAuthor).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.layNoItem).visibility)
    }

    @Test
    fun aPickedZipThatHoldsNoBookShowsAnErrorAndListsNothing() {
        // a zip of notes: readable, but no book in it
        val notes = File.createTempFile("notes", ".zip")
        // The zip opens and reads without error but holds no book, so only the import of a book
        // can fail.
        ZipOutputStream(notes.outputStream()).use { it.putNextEntry(ZipEntry("notes.txt")); it.write("Shopping: bread, milk".toByteArray()) }
        val activity = pick(notes)
        // Runs the queued main-thread work, so the toast and the list state are settled before the
        // asserts.
        ShadowLooper.idleMainLooper()

        assertEquals(activity.getString(Strings.utils_error), ShadowToast.getTextOfLatestToast())
        assertEquals(0, activity.findViewById<RecyclerView>(ViewIds.rvRecent).adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(ViewIds.layNoItem).visibility)
    }
}
