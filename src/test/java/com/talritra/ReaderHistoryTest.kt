/*
 * Stores one highlight and one translated word on Harbour Lights, then opens the history sheet
 * from the info button and checks its list. The same RecyclerView serves both tabs: it shows
 * highlights first, and words after btnWords is tapped. Each database wait goes through
 * ReaderDriver.history, which reads the row off the main thread.
 */
package com.talritra

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talritra.ui.dialog.TranslationDialog
import com.talritra.ui.dialog.history.HistoryDialog
import com.welletia.waitFor
import org.junit.Test

/** The book's history lists its highlights and its translated words, and deletes a highlight tapped. */
class ReaderHistoryTest : ReaderTestBase() {
    @Test
    fun theHistoryListsTheHighlightsAndWordsAndDeletesOne() {
        reader.start().openFromCatalogue("Harbour Lights").read()
        reader.select("keeper", ViewIds.btnYellow)
        waitFor("the highlight stored") { reader.history("Harbour Lights", "Mara Velden")!!.highlightData.isNotEmpty() }
        reader.select("lamp", ViewIds.btnTranslate)
        // The dialog is dismissed so that the reading screen, and its info button, come back.
        reader.dialog<TranslationDialog>().dismiss()
        waitFor("the word stored") { reader.history("Harbour Lights", "Mara Velden")!!.translatedWords.isNotEmpty() }
        waitFor("back to the page") { reader.destination == ViewIds.booksFragment }

        reader.view<View>(ViewIds.btnInfo).performClick()
        val sheet = reader.dialog<HistoryDialog>()
        val list = sheet.dialog!!.findViewById<RecyclerView>(ViewIds.rvHistory)
        // Lays the list out again on each call, so rows bound after an adapter change show up as
        // children.
        fun rows() = list.laidOut().let { (0 until it.childCount).map { i -> it.getChildAt(i) } }
        waitFor("the highlight row") { rows().singleOrNull()?.findViewById<TextView>(ViewIds.txtContent)?.text?.toString() == "keeper" }
        rows().single().findViewById<View>(ViewIds.btnDelete).performClick()
        waitFor("the highlight deleted") { reader.history("Harbour Lights", "Mara Velden")!!.highlightData.isEmpty() && rows().isEmpty() }

        sheet.dialog!!.findViewById<View>(ViewIds.btnWords).performClick()
        waitFor("the word row") { rows().singleOrNull()?.findViewById<TextView>(ViewIds.txtSrc)?.text?.toString() == "lamp" }
    }
}
