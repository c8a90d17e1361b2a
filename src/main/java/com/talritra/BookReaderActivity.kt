/*
 * Hosts the book reader's navigation graph in an activity that receives an ad config as the intent
 * extra "configure". launch and start put the config into the intent, and onCreate reads it back
 * before inflating the layout and finding the nav controller. Other code then navigates through
 * navigateToDestination and shows interstitials through showConfigPopup, which falls back to
 * running the continuation directly when there is no config.
 */
package com.talritra

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import app.binding.BookReaderActivityBinding

class BookReaderActivity : AppCompatActivity() {

    private var config: BookReaderConfig? = null
    private lateinit var binding: BookReaderActivityBinding
    private lateinit var navController: NavController

    fun getConfig(): BookReaderConfig? {
        return config
    }

    companion object {
        fun launch(context: Context?, config: BookReaderConfig?) {
            val intent = Intent(context, BookReaderActivity::class.java)
            intent.putExtra("configure", config)
            // With a null context the intent is built but nothing starts.
            context?.startActivity(intent)
        }

        /** MainActivity's way in: the reader with the host's ad callbacks in its config. */
        fun start(context: Context?, request: BookReaderConfig?) = launch(context, request)
    }

    fun navigateToDestination(currentDestinationId: Int, navDirections: NavDirections) {
        // Navigation happens only while the current destination still matches the caller's, so a
        // stale or repeated request from a destination already left is ignored.
        if (this::navController.isInitialized &&
            navController.currentDestination != null &&
            navController.currentDestination?.id == currentDestinationId) {
            navController.navigate(navDirections)
        }
    }

    fun showConfigPopup(runnable: Runnable?) {
        if(config != null) {
            config!!.showInterstitial(runnable)
        }else {
            // Without a config no ad is shown, but the caller's continuation still runs.
            runnable?.run()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The typed lookup is used from API 33. Older versions use the untyped call, and
            // anything that is not a BookReaderConfig gives null.
            intent.getSerializableExtra("configure", BookReaderConfig::class.java)
        } else {
            @Suppress("deprecation")
            val arg = intent.getSerializableExtra("configure")
            if (arg is BookReaderConfig) arg else null
        }
        binding = BookReaderActivityBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        navController = Navigation.findNavController(this, R.id.br_nav_host_fragment)
    }
}
