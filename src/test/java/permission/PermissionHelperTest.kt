/*
 * Runs PermissionHelper's chain on a bare activity. It checks that the GDPR sheet blocks the
 * caller's step until the user answers. Pressing yes must store true in ConsentManager, pass
 * consent on to AppLovin, and only then run the callback.
 */
package permission

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.ads2.RemoteConfigManager
import app.consent.ConsentManager
import app.core.RemoteConfigDefaults
import com.applovin.sdk.AppLovinPrivacySettings
import gdpr.GdprDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The permission chain: UMP consent, the GDPR sheet, whose choice is stored, then the caller's step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PermissionHelperTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun gdprSheetStoresTheChoiceThenTheChainGoesOn() {
        // The remote config gets its defaults before the chain starts.
        RemoteConfigManager(context).fetchRemoteConfig(RemoteConfigDefaults.defaults())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var done = false
        PermissionHelper.askPermission(activity, Runnable { done = true })
        // Idling the looper lets the sheet's fragment transaction run, so the lookup below can
        // find it.
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is found under the tag "gdpr"; the cast throws if no such fragment was added.
        val sheet = activity.supportFragmentManager.findFragmentByTag("gdpr") as GdprDialogFragment
        // null means no choice has been stored yet.
        assertNull(ConsentManager.getConsent(activity))
        assertFalse(done)

        // The yes button's id comes from the mediation module's R class.
        sheet.requireView().findViewById<View>(mediation.R.id.btn_yes).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, ConsentManager.getConsent(activity))
        assertTrue(AppLovinPrivacySettings.hasUserConsent(activity))
        // The callback only runs after the choice is stored, which the earlier assertFalse
        // confirms.
        assertTrue(done)
    }
}
