/*
 * Shows the rating dialog on a bare AppCompatActivity, taps a star and the rate button, and checks
 * what follows: a thanks toast for a low rating, a store intent for a high one. rate() returns the
 * dialog so the test can check it was dismissed. The last step shows a new dialog after the high
 * rating and expects nothing to appear.
 */
package com.landelor.reader.app2023.ui.settings

import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.cyrilix.RateDialogFragment
import com.google.firebase.FirebaseApp
import com.willy.ratingbar.BaseRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The settings screen's rating dialog, which goes to the store or says thanks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsDialogsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .also { FirebaseApp.initializeApp(it) } // as App does on start: the name change is logged

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Only dialogs still added count, so a dismissed dialog gives null.
     */
    private fun shownDialog(): DialogFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.isAdded }

    /**
     * stars counts from 1, so the bar's child at stars - 1 is tapped: rate(5) taps child 4.
     */
    private fun rate(stars: Int): DialogFragment {
        RateDialogFragment().showDialog(activity, false)
        idle()
        val dialog = shownDialog()!!
        val bar = dialog.requireView().findViewById<BaseRatingBar>(com.valsaria.R.id.rateBar)
        bar.getChildAt(stars - 1).performClick()
        dialog.requireView().findViewById<Button>(com.valsaria.R.id.btnRateNow).performClick()
        idle()
        return dialog
    }

    @Test
    fun aLowRatingSaysThanksAndAHighOneOpensTheStoreOnce() {
        val low = rate(2)
        assertEquals("Thanks for your evaluation", ShadowToast.getTextOfLatestToast())
        assertFalse(low.isAdded)
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        val high = rate(5)
        assertFalse(high.isAdded)
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)

        // Rated: the dialog is not offered again.
        RateDialogFragment().showDialog(activity, false)
        idle()
        // A fresh RateDialogFragment adds nothing, so the rated state is kept outside the fragment
        // instance.
        assertEquals(null, shownDialog())
    }
}
