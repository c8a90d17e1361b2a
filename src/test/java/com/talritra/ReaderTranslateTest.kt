/*
 * Covers the two ways translation is driven in the reader: the selection popup's translate button,
 * and the language picker screen. The first reads the dialog's output and the word stored in the
 * book's history row. The second filters the language list, taps its only row, and reads the
 * target language back through TranslationTracker.
 */
package com.talritra

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import translate.TranslationTracker
import translator.language.Language
import com.talritra.ui.dialog.TranslationDialog
import org.junit.Assert.assertEquals
import com.welletia.waitFor
import org.junit.Test

/** A selection translated from the popup is shown and stored as a translated word of the book; the language picker sets the target language. */
class ReaderTranslateTest : ReaderTestBase() {
    @Test
    fun aTranslatedSelectionIsShownAndStoredAsAWordOfTheBook() {
        reader.start().openFromCatalogue("Harbour Lights").read()
        reader.select("lamp", ViewIds.btnTranslate)
        val output = reader.dialog<TranslationDialog>().dialog!!.findViewById<TextView>(ViewIds.txtOutput)
        // The ML Kit stand-in hands the text back as it is.
        waitFor("the translation") { output.text.toString() == "lamp" }
        waitFor("the stored word") { reader.history("Harbour Lights", "Mara Velden")!!.translatedWords.singleOrNull()?.srcWord == "lamp" }
        // translation is a map whose single value is a pair, and the pair's second element holds
        // the translated text.
        assertEquals("lamp", reader.history("Harbour Lights", "Mara Velden")!!.translatedWords.single().translation.values.single().second)
    }

    @Test
    fun theLanguagePickedIsStoredAsTheTarget() {
        reader.start().openFromCatalogue("Harbour Lights").read()
        reader.view<View>(ViewIds.btnLanguage).performClick()
        waitFor("the language list") { reader.destination == ViewIds.languageFragment }
        reader.view<SearchView>(ViewIds.mSearch).setQuery("fren", false)
        val list = reader.view<RecyclerView>(ViewIds.rvLang)
        waitFor("French alone") { list.adapter?.itemCount == 1 }
        list.laidOut().getChildAt(0).performClick()
        assertEquals("French", reader.view<TextView>(ViewIds.txtLng).text.toString())
        // Reads the target through a new TranslationTracker, so the choice must be stored and not
        // only shown on screen.
        assertEquals(Language.FRENCH, TranslationTracker.create(reader.activity).getOutputModel())
    }
}
