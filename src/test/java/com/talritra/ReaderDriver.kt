package com.talritra

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.text.Selection
import android.text.Spannable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import bookserver.BookServer
import com.talritra.helpers.BrDatabase
import com.talritra.model.History
import com.talritra.view.BookTextView
import com.welletia.waitFor
import java.util.concurrent.Executors
import network.RetrofitClient
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The book reader as a user drives it: a reader activity over the local book server. */
class ReaderDriver(private val server: BookServer) {
    private var controller: ActivityController<BookReaderActivity>? = null
    val activity: BookReaderActivity get() = controller!!.get()
    val destination: Int? get() = Navigation.findNavController(activity, ViewIds.br_nav_host_fragment).currentDestination?.id

    fun start(): ReaderDriver = apply {
        RetrofitClient.baseUrl = server.baseUrl
        // A device on the internet: the translator lists its languages only then.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        controller = Robolectric.buildActivity(BookReaderActivity::class.java).setup()
    }

    /** A new activity in place of the current one, as after a restart. */
    fun restart(): ReaderDriver = apply { stop(); start() }

    fun stop() {
        controller?.pause()?.stop()?.destroy()
        controller = null
    }

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    /** Goes back one screen. */
    fun back(): ReaderDriver = apply {
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the catalogue's book of that title and waits for its detail. */
    fun openFromCatalogue(title: String): ReaderDriver = apply {
        val books = view<RecyclerView>(ViewIds.rvBooks)
        waitFor("the catalogue") { books.adapter?.itemCount ?: 0 > 0 }
        books.layout(0, 0, 1080, 600)
        val row = (0 until books.childCount).map { books.getChildAt(it) }
            .first { it.findViewById<TextView>(ViewIds.txtTitle).text.toString() == title }
        row.performClick()
        waitFor("the detail of $title") { destination == ViewIds.detailFragment }
    }

    /** Taps Read on the detail and waits for the book's first text. */
    fun read(): ReaderDriver = apply {
        waitFor("the Read button") { activity.findViewById<View>(ViewIds.btnRead) != null }
        view<View>(ViewIds.btnRead).performClick()
        waitFor("the reading screen") { destination == ViewIds.booksFragment }
        waitFor("the page text") { pageOrNull()?.text?.contains("…") == false }
    }

    val pageNumber: String get() = view<TextView>(ViewIds.txtPageNumber).text.toString()

    private fun pageOrNull(): BookTextView? {
        val pager = activity.findViewById<ViewPager2>(ViewIds.pager) ?: return null
        val list = pager.getChildAt(0) as RecyclerView
        return list.findViewHolderForAdapterPosition(pager.currentItem)?.itemView?.findViewById(ViewIds.txtContent)
    }

    /** The text view of the page shown. */
    val page: BookTextView get() = pageOrNull()!!

    /** The book's row in the reader's database, read as the repository reads it (off the main thread). */
    fun history(title: String, author: String): History? = Executors.newSingleThreadExecutor().submit<History?> {
        BrDatabase.getDatabase(activity).getBookReaderDao().getHistory(title, author)
    }.get()

    /** Selects [word] on the page and taps the selection popup's [button]. */
    fun select(word: String, button: Int) {
        val start = page.text.indexOf(word)
        Selection.setSelection(page.text as Spannable, start, start + word.length)
        page.onCreateActionMode(null, null)
        shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(button).performClick()
    }

    /** The dialog destination shown over the reading screen, once it shows. */
    inline fun <reified T : DialogFragment> dialog(): T {
        val host = activity.supportFragmentManager.findFragmentById(ViewIds.br_nav_host_fragment)!!
        waitFor("the ${T::class.simpleName}") { host.childFragmentManager.fragments.any { it is T && it.dialog?.isShowing == true } }
        return host.childFragmentManager.fragments.filterIsInstance<T>().single()
    }
}

/** A reader test: the book server ([server], the shipped books unless given) and the driver over it, both stopped after each test. */
@RunWith(RobolectricTestRunner::class)
abstract class ReaderTestBase(protected val server: BookServer = BookServer().start()) {
    protected val reader = ReaderDriver(server)

    @After fun stop() {
        reader.stop()
        server.stop()
    }
}

/** Lays a list out on a phone-sized area, so that its rows are bound. */
fun RecyclerView.laidOut(): RecyclerView = apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
