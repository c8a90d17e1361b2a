package com.talritra

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welletia.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test

/** Home's "see all" buttons list the new books and the recent ones (a class of its own: the reader's database outlives a test). */
class ReaderSeeAllTest : ReaderTestBase() {
    @Test
    fun seeAllListsTheNewBooksAndTheRecentOnes() {
        reader.start()
        val books = reader.view<RecyclerView>(ViewIds.rvBooks)
        waitFor("the catalogue") { books.adapter?.itemCount ?: 0 > 0 }
        books.laidOut()
        fun listed(title: String): List<String> {
            waitFor("the $title list") { reader.destination == ViewIds.allFragment && reader.view<TextView>(ViewIds.toolbarTitle).text.toString() == title }
            val list = reader.view<RecyclerView>(ViewIds.rvAll)
            waitFor("the $title rows") { list.adapter?.itemCount == 3 }
            return list.laidOut().let { (0 until it.childCount).map { i -> it.getChildAt(i).findViewById<TextView>(ViewIds.txtTitle).text.toString() } }
        }
        val catalogue = listOf("A Map of Small Roads", "Harbour Lights", "The Clockmaker's Garden")
        reader.view<View>(ViewIds.btnNewAll).performClick()
        assertEquals(catalogue, listed("New"))

        reader.view<View>(ViewIds.btnBack).performClick()
        waitFor("home") { reader.destination == ViewIds.homeFragment }
        // Each catalogue book shown on home was prepared, so each is in the reading history.
        reader.view<View>(ViewIds.btnAllRecents).performClick()
        assertEquals(catalogue, listed("Recent").sorted())
    }
}
