package com.alvolor.fragments.home

import android.Manifest
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.view.View
import com.alvolor.R
import com.alvolor.TranslateActivity
import com.alvolor.TranslateConfig
import androidx.navigation.fragment.findNavController
import com.alvolor.repo.TranslateHistoryDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSpeechRecognizer

/** The text translation screen: TranslateActivity opens on it; a typed text is translated and saved in the history; the camera button opens the camera. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TranslateScreenTest {
    @Test
    fun typedTextIsTranslatedAndSavedInTheHistory() {
        val app = RuntimeEnvironment.getApplication()
        // the device is online (the language lists are offered only then)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val intent = Intent(app, TranslateActivity::class.java).putExtra("config", TranslateConfig(null, null, null, null, null))
        val controller = Robolectric.buildActivity(TranslateActivity::class.java, intent).setup()
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.tr_nav_host_fragment_content_main)!!
            .childFragmentManager.primaryNavigationFragment as TranslateFragment

        fragment.binding.edtInput.setText("hello")
        fragment.binding.btnVoice.performClick()   // the view the layout wires to translate2
        val db = TranslateHistoryDatabase.getInstance(app).openHelper.readableDatabase
        var rows = 0
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            rows = db.query("SELECT srcText, targetText FROM translate_history").use { it.count }
            if (rows > 0) break
            Thread.sleep(50)
        }

        // the translation stand-in has no language model: the text comes back as it is
        assertEquals("hello", fragment.binding.tvOutput.text.toString())
        assertEquals(View.VISIBLE, fragment.binding.cardSave.visibility)
        assertEquals(1, rows)

        // text handed over from the camera's result sheet fills the field once; what is typed after it stays on resuming
        controller.get().initialText = "good morning"
        controller.pause().resume()
        assertEquals("good morning", fragment.binding.edtInput.text.toString())
        fragment.binding.edtInput.setText("good night")
        controller.pause().resume()
        assertEquals("good night", fragment.binding.edtInput.text.toString())

        // spoken input dismissed: what the recognizer hears after that no longer reaches the field
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "speech"; name = "speech.Service" } })
        fragment.binding.btnMic.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDismiss).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        val heard = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("late words")) }
        // a recognizer that was let go has no listener to hand them to
        runCatching { recognizer.triggerOnResults(heard) }
        assertEquals("good night", fragment.binding.edtInput.text.toString())

        // the camera button (the view the layout wires to onVoiceInputRequested) opens the camera
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        fragment.binding.btnClear.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.cameraFragment, fragment.findNavController().currentDestination?.id)
        controller.pause().stop().destroy()
    }
}
