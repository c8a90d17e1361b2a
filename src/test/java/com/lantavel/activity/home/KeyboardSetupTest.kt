/*
 * Follows the setup screen from MainActivity through its two steps, producing each step's outcome
 * through Robolectric's shadows. The enabled input methods come from the shadow InputMethodManager
 * and the current one from Settings.Secure. The activity is made to look again by a pause and
 * resume after the first step, then by a window focus change after the second.
 */
package com.lantavel.activity.home

import android.content.ComponentName
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import com.landelor.reader.app2023.activities.MainActivity
import com.lantavel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** K1: the main screen opens the keyboard's setup screen; enable opens the input method settings; each step's button is disabled once it is done. */
@RunWith(RobolectricTestRunner::class)
class KeyboardSetupTest {
    @Test
    fun mainScreenOpensTheSetupScreenWhoseButtonsFollowTheSteps() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.openKeyboard()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(KeyboardActivity::class.java.name, opened.component?.className)

        // The captured intent starts the setup activity, so it sees what MainActivity put into it.
        val controller = Robolectric.buildActivity(KeyboardActivity::class.java, opened).setup()
        val setup = controller.get()
        val enable = setup.findViewById<View>(R.id.enableButton)
        val select = setup.findViewById<View>(R.id.selectButton)
        assertTrue(enable.isEnabled && select.isEnabled)
        enable.performClick()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(setup).nextStartedActivity.action)

        // the user enables the keyboard in the settings and comes back
        val ime = InputMethodInfo(setup.packageName, IME_CLASS, "keyboard", null)
        // The enabled list holds only this keyboard, under the class name that is later written as
        // the default input method.
        shadowOf(setup.getSystemService(InputMethodManager::class.java)).setEnabledInputMethodInfoList(listOf(ime))
        // The buttons change only after resume, so the enabled state is read again when the screen
        // comes back.
        controller.pause().resume()
        assertFalse(enable.isEnabled)
        assertTrue(select.isEnabled)

        // then picks it as the current input method
        Settings.Secure.putString(setup.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD,
            ComponentName(setup.packageName, IME_CLASS).flattenToShortString())
        // Focus coming back, as when the system picker closes, makes the screen read the default
        // input method again.
        setup.onWindowFocusChanged(true)
        assertFalse(select.isEnabled)
    }
}

/**
 * Both the enabled entry and the default input method use this class name, so they name the same
 * service.
 */
private const val IME_CLASS = "com.lantavel.ui.keyboard.service.KeyboardService"
