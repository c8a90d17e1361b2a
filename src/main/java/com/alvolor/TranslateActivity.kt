/*
 * Hosts the translate screens inside a navigation host and returns a result to whichever activity
 * launched it through start(). onCreate reads the TranslateConfig and TranslateFeatures extras
 * that start() wrote, then inflates the layout so the navigation host exists before it is looked
 * up. A CAMERA launch that begins on the translate destination jumps straight to the camera
 * screen. Otherwise the config fills the top and bottom containers and a back callback is
 * installed. That callback finishes with the anythingDone flag when on the translate destination,
 * and on any other destination passes back to the navigation host.
 */
package com.alvolor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.translate.databinding.TranslateActivityBinding
import com.alvolor.model.TranslateFeatures

class TranslateActivity : AppCompatActivity() {
    lateinit var binding: TranslateActivityBinding
    /**
     * Null when the "config" extra is missing or is not a TranslateConfig; most of the setup in
     * onCreate is gated on it.
     */
    var config: TranslateConfig? = null
    var initialText: String? = null
    /**
     * Overwritten in onCreate from the extra, so it can end up null despite the TEXT default.
     */
    var features: TranslateFeatures? = TranslateFeatures.TEXT

    /**
     * Sent back to the caller under the isAnythingDone key when back is pressed on the translate
     * destination.
     */
    var anythingDone = false

    /** Set once by [markNavigationHandled]. */
    private var navigationHandled = false

    /** Lets the config fill the bottom and top containers. */
    fun applyWindowInsets() {
        config?.showBottom(this, binding.layBottom)
        config?.showTop(this, binding.layTop)
    }

    /**
     * Idempotent: once the flag is set, later calls return immediately.
     */
    fun markNavigationHandled() {
        if (navigationHandled) return
        navigationHandled = true
    }

    /** True when the currently-shown destination is the translate entry point. */
    private fun isOnTranslateDestination(navController: NavController) =
        navController.currentDestination?.id == R.id.translateFragment

    override fun onCreate( savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33+ uses the typed overload; older versions use the untyped call, and the safe cast
        // turns a wrong type into null.
        config = if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra("config", TranslateConfig::class.java) else intent.getSerializableExtra("config") as? TranslateConfig
        features = if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra(TranslateConfig.NOTIF_BUTTON_ID, TranslateFeatures::class.java) else intent.getSerializableExtra(TranslateConfig.NOTIF_BUTTON_ID) as? TranslateFeatures
        initialText = config?.title

        binding = TranslateActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (config != null) {
            val nav = Navigation.findNavController(this,R.id.tr_nav_host_fragment_content_main);
            // Checking the current destination means the jump happens only while the graph is
            // still on translateFragment, e.g. on a fresh launch.
            if(features == TranslateFeatures.CAMERA && isOnTranslateDestination(nav)){
                nav.navigate(R.id.action_translateFragment_to_cameraFragment)
                // Returning here skips applyWindowInsets and the back callback for this path.
                return;
            }
        }
        applyWindowInsets()
        val navController = Navigation.findNavController(this,R.id.tr_nav_host_fragment_content_main);
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if(isOnTranslateDestination(navController)){
                    val resultIntent = Intent()
                    resultIntent.putExtra(isAnythingDone, anythingDone)
                    // The request-code constant is also used as the result code.
                    setResult(RATE_REQUEST_CODE, resultIntent)
                    finish()
                    return;
                }
                // else: hand the back press to the dispatcher
                isEnabled = false
                this@TranslateActivity.onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        })
    }

    companion object {
        const val RATE_REQUEST_CODE = 1342
        const val isAnythingDone = "isAnythingDone"

        /**
         * Launches with startActivityForResult(...), so [context] must be an Activity.
         * When translate finishes the result intent carries a boolean extra TranslateActivity.isAnythingDone
         */
        fun start(
            context: Context,
            config: TranslateConfig,
            features: TranslateFeatures? = TranslateFeatures.TEXT
        ) {
            val intent = Intent(context, TranslateActivity::class.java)
            intent.putExtra("config", config)
            // The features value travels under NOTIF_BUTTON_ID, the same key onCreate reads it
            // back from.
            intent.putExtra(TranslateConfig.NOTIF_BUTTON_ID, features)
            (context as Activity).startActivityForResult(intent, RATE_REQUEST_CODE)
        }
    }
}
