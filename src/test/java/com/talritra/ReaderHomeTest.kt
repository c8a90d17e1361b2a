/*
 * Starts the reader the way MainActivity does, so it runs with the app's ad setup, and checks its
 * catalogue against the local BookServer. openReader points RetrofitClient at the server, takes
 * the intent MainActivity starts, and builds BookReaderActivity from that intent. The locked-book
 * test turns rewarded ads on, marks Harbour Lights locked by reflection, and expects a tap to
 * unlock it and open its detail.
 */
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
import org.junit.Assert.assertFalse
import androidx.navigation.Navigation
import app.core.RemoteConfigDefaults
import app.ads2.RemoteConfigManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import app.reader.ui.AdUnlockManager
import app.reader.ui.LockedBookModel
import android.view.View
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
        // Fetches the remote config defaults again, so REWARDED_ENABLED turned on by one test does
        // not carry into the next.
        RemoteConfigManager(RuntimeEnvironment.getApplication()).fetchRemoteConfig(RemoteConfigDefaults.defaults())
        server.stop()
    }

    /** The reader as MainActivity opens it, with the app's ads; its catalogue laid out. */
    private fun openReader(): RecyclerView {
        RetrofitClient.baseUrl = server.baseUrl
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.openReading()
        val intent = shadowOf(main).nextStartedActivity
        // Fails early if openReading starts some activity other than the reader.
        assertEquals(BookReaderActivity::class.java.name, intent.component!!.className)
        reader = Robolectric.buildActivity(BookReaderActivity::class.java, intent).setup()
        val books = reader!!.get().findViewById<RecyclerView>(ViewIds.rvBooks)
        // Waits for all three catalogue books before layout, so that every row can be bound.
        waitFor("the catalogue") { books.adapter!!.itemCount == 3 }
        // Gives the list a size, so that it creates the child rows the tests read titles from.
        books.layout(0, 0, 1080, 600)
        return books
    }

    @Test
    fun theReaderOpensOnTheCatalogue() {
        val books = openReader()
        val titles = (0 until books.childCount).map { books.getChildAt(it).findViewById<TextView>(ViewIds.txtTitle).text.toString() }
        assertTrue(titles.toString(), titles.containsAll(listOf("A Map of Small Roads", "Harbour Lights")))
        // Checks that the first row is by Tova Reyes, the author of A Map of Small Roads, which
        // comes first in the catalogue order.
        assertEquals("Tova Reyes", (books.getChildAt(0) as ViewGroup).findViewById<TextView>(ViewIds.txtAuthor).text.toString())
    }

    @Test
    fun aLockedBookOpensOnceTheRewardedAdIsWatched() {
        // Turns rewarded ads on before the reader is built, so that the reader sees the flag
        // during setup.
        RemoteConfigManager(RuntimeEnvironment.getApplication()).fetchRemoteConfig(RemoteConfigDefaults.defaults() + ("REWARDED_ENABLED" to true))
        val books = openReader()
        // Locks are drawn at random for each book (as served, so once more a test): Harbour Lights is made a locked one.
        @Suppress("UNCHECKED_CAST")
        val locks = AdUnlockManager::class.java.getDeclaredField("allBooks").apply { isAccessible = true }.get(null) as List<LockedBookModel>
        // Reads the private static allBooks list by reflection and sets the last entry named
        // Harbour Lights to locked.
        val lock = locks.last { it.book.name == "Harbour Lights" }.apply { isLocked = true }
        // Rebinds the rows, so that the lock icon follows the changed flag.
        books.adapter!!.notifyDataSetChanged()
        fun row() = books.laidOut().let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            .first { it.findViewById<TextView>(ViewIds.txtTitle).text.toString() == "Harbour Lights" }
        waitFor("the lock shown") { row().findViewById<View>(ViewIds.iv_lock).visibility == View.VISIBLE }

        // The rewarded stand-in grants the reward: the book is unlocked and its detail opens.
        row().performClick()
        waitFor("the detail") { Navigation.findNavController(reader!!.get(), ViewIds.br_nav_host_fragment).currentDestination?.id == ViewIds.detailFragment }
        // The same LockedBookModel object is checked, so the tap must have cleared isLocked on
        // that entry.
        assertFalse(lock.isLocked)
    }
}
