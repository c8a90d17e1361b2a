package com.talritra

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bookserver.BookServer
import com.landelor.reader.app2023.activities.MainActivity
import com.welletia.waitFor
import network.RetrofitClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** MainActivity's reader button opens the reader, whose home lists the catalogue of the local server. */
@RunWith(RobolectricTestRunner::class)
class ReaderHomeTest {
    private val server = BookServer().start()
    private var reader: ActivityController<BookReaderActivity>? = null

    @After fun stop() {
        reader?.pause()?.stop()?.destroy()
        server.stop()
    }

    @Test
    fun theReaderOpensOnTheCatalogue() {
        RetrofitClient.baseUrl = server.baseUrl
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.openReading()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(BookReaderActivity::class.java.name, intent.component!!.className)
        reader = Robolectric.buildActivity(BookReaderActivity::class.java, intent).setup()
        val activity = reader!!.get()

        val books = activity.findViewById<RecyclerView>(ViewIds.rvBooks)
        waitFor("the catalogue") { books.adapter!!.itemCount == 3 }
        books.layout(0, 0, 1080, 600)
        val titles = (0 until books.childCount).map { books.getChildAt(it).findViewById<TextView>(ViewIds.txtTitle).text.toString() }
        assertTrue(titles.toString(), titles.containsAll(listOf("A Map of Small Roads", "Harbour Lights")))
        assertEquals("Tova Reyes", (books.getChildAt(0) as ViewGroup).findViewById<TextView>(ViewIds.txtAuthor).text.toString())
    }
}
