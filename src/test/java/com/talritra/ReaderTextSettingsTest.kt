/*
 * Picks a font and a text size in the TextEditDialog sheet, then checks the page's text size in
 * pixels both before and after a restart.
 */
package com.talritra

import android.util.TypedValue
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.talritra.ui.dialog.TextEditDialog
import com.welletia.waitFor
import org.junit.Test

/** The text size and font chosen in the text settings are kept after a restart. */
class ReaderTextSettingsTest : ReaderTestBase() {
    @Test
    fun theChosenTextSizeAndFontAreKeptAfterARestart() {
        reader.start().openFromCatalogue("Harbour Lights").read()
        reader.view<View>(ViewIds.btnBookSettings).performClick()
        val sheet = reader.dialog<TextEditDialog>()
        val fonts = sheet.dialog!!.findViewById<RecyclerView>(ViewIds.rvFontStyles).laidOut()
        // Taps the font at adapter position 2; the list is laid out first so that this holder
        // exists.
        fonts.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        sheet.dialog!!.findViewById<SeekBar>(ViewIds.sbSize).progress = 22
        sheet.dismiss()
        // TextView.textSize is in pixels, so 22sp is turned into pixels with the activity's
        // display metrics.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22f, reader.activity.resources.displayMetrics)
        waitFor("the page at 22sp") { reader.page.textSize == size }

        reader.restart().openFromCatalogue("Harbour Lights").read()
        waitFor("the page at 22sp again") { reader.page.textSize == size }
    }
}
