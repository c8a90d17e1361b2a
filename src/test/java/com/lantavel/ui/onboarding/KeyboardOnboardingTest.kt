/*
 * Walks KeyboardActivity's onboarding from its first screen to the try screen, producing the
 * system's side through Robolectric's shadows. The single button tvBtn carries the user through
 * the steps, so its label tells which step is shown: enable, then pick a language, then next. Each
 * system change is followed by what makes the screen look again: a pause and resume after
 * enabling, a window focus change after the default input method is set. The try screen then takes
 * typed text through the editor's done action and lists it with its translation.
 */
package com.lantavel.ui.onboarding

import android.content.ComponentName
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.lantavel.R
import com.lantavel.activity.home.KeyboardActivity
import com.lantavel.ui.keyboard.service.KeyboardService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import translator.language.Language
import java.time.Duration

/** K2 and K3: the setup screen's onboarding enables and selects the keyboard, with a target language, then the try screen translates what is typed. */
@RunWith(RobolectricTestRunner::class)
class KeyboardOnboardingTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each idle() advances the main looper's clock by one second, so delayed work posted by the
     * screens also runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun onboardingLeadsToTheTryScreenWhichAddsTheTypedTextAndItsTranslation() {
        // the device is online (the language lists are offered only then)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Attached to the active network, so the connectivity check sees internet access.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        val controller = Robolectric.buildActivity(KeyboardActivity::class.java).setup()
        val activity = controller.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.kb_nav_host) as NavHostFragment
        // The onboarding is the host's primary navigation fragment, the destination shown right
        // after setup.
        val onboarding = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val button = onboarding.findViewById<TextView>(R.id.tvBtn)
        assertEquals(app.getString(R.string.kb_onboarding_1_button), button.text.toString())
        button.performClick()
        // The first step's button sends the user to the input method settings.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // enabled in the settings: back on the screen, step two offers the languages
        val ime = InputMethodInfo(app.packageName, KeyboardService::class.java.name, "keyboard", null)
        // The enabled list holds just this app's own KeyboardService.
        shadowOf(activity.getSystemService(InputMethodManager::class.java)).setEnabledInputMethodInfoList(listOf(ime))
        controller.pause().resume()
        idle()
        val languages = onboarding.findViewById<RecyclerView>(R.id.rvLanguages)
        assertTrue(languages.isVisible)
        assertEquals(app.getString(R.string.kb_onboarding_2_button), button.text.toString())
        languages.scrollToPosition(Language.GERMAN.ordinal)
        idle()
        // The row view itself is clicked, after scrolling so that its holder is bound.
        languages.findViewHolderForAdapterPosition(Language.GERMAN.ordinal)!!.itemView.performClick()

        // picked as the current input method: the picker closes
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD,
            ComponentName(app, KeyboardService::class.java).flattenToShortString())
        // Focus coming back stands for the system picker closing; the button then reads Next.
        activity.onWindowFocusChanged(true)
        assertEquals(app.getString(R.string.kb_next), button.text.toString())
        button.performClick()
        idle()
        // Next navigates to the try screen.
        assertEquals(R.id.tryKeyboard, host.navController.currentDestination?.id)

        val tryScreen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val input = tryScreen.findViewById<EditText>(R.id.inputText)
        input.setText("hello")
        // The done action submits the text, so no key tap is needed.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
        val history = tryScreen.findViewById<RecyclerView>(R.id.historyList)
        // One submission gives exactly one history row.
        assertEquals(1, history.adapter!!.itemCount)
        val row = history.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("hello", row.findViewById<TextView>(R.id.tv_source_lng_text).text.toString())
        // the translation stand-in has no language model: the text comes back as it is
        assertEquals("hello", row.findViewById<TextView>(R.id.tv_target_lng_text).text.toString())
        // The row names the target language as German, the language picked at step two.
        assertEquals(app.getString(com.raltevo.R.string.tr_german), row.findViewById<TextView>(R.id.tv_target_lng_name).text.toString())
    }
}
