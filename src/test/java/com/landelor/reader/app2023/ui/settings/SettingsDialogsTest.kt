package com.landelor.reader.app2023.ui.settings

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.editname.EditNameDialog
import com.cyrilix.RateDialogFragment
import com.google.firebase.FirebaseApp
import com.landelor.reader.app2023.R
import com.willy.ratingbar.BaseRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import profile.UserProfileStore

/** The settings screen's dialogs: the user name, and the rating that goes to the store or says thanks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsDialogsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .also { FirebaseApp.initializeApp(it) } // as App does on start: the name change is logged

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun shownDialog(): DialogFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.isAdded }

    @Test
    fun editNameSavesANameAndRefusesAnEmptyOne() {
        var dismissed = false
        EditNameDialog.show3(activity, R.color.amber_sae_ece, object : EditNameDialog.DismissListener {
            override fun onDismiss() { dismissed = true }
        })
        idle()
        val view = shownDialog()!!.requireView()
        val save = view.findViewById<TextView>(com.valsaria.R.id.text_save)

        save.performClick()
        assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast())
        assertFalse(dismissed)

        view.findViewById<EditText>(com.valsaria.R.id.edit_user_name).setText("Ann")
        save.performClick()
        idle()
        assertTrue(dismissed)
        assertEquals("Ann", UserProfileStore.getUserName())
    }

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
        assertEquals(null, shownDialog())
    }
}
