/*
 * Hosts the AI instructor screens inside a navigation host, carrying an optional
 * AIInstructorConfig through the launching Intent as a serializable "configure" extra. start
 * builds that Intent. onCreate reads the config back, inflates the layout, installs back handling
 * and lets the config fill the top area. runWhenConfigured and checkAccess route hosted actions
 * through the config's interstitial and popup.
 */
package com.welletia

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding2.MainLayoutBinding
import androidx.core.util.Consumer

class AIInstructorActivity:AppCompatActivity() {
    /**
     * Lazy, so the lookup runs only after setContentView has added the nav host. Resolving it
     * earlier would make the cast in findNavController fail on a null fragment.
     */
    private val navController by lazy { findNavController(this) }
    private fun findNavController(activity: AIInstructorActivity): NavController {
        val navController = R.id.om_nav_host
        val navHostFragment = activity.supportFragmentManager.findFragmentById(
            navController
        ) as NavHostFragment
        return navHostFragment.navController
    }
    private lateinit var binding: MainLayoutBinding
    private var config: AIInstructorConfig? = null

    fun runWhenConfigured(runnable: Runnable){
        // With a config, the runnable goes to showInterstitial; without one it runs at once, so
        // the caller's action is not skipped.
        config?.showInterstitial(runnable)?:runnable.run()
    }

    fun checkAccess(runnable: Consumer<Boolean>){
        // When no config was passed, nothing happens and the consumer is never called.
        config?.showPopup(this,runnable)
    }

    companion object {
        fun start(context: Context?, config: AIInstructorConfig?) {
            context?.let {
                val intent = Intent(it, AIInstructorActivity::class.java)
                intent.putExtra("configure", config)
                it.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         config = intent?.run {
            // On API 33 and later the typed overload is used. Older versions fall back to a safe
            // cast, so a wrong type yields null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra("configure", AIInstructorConfig::class.java)
            } else
                getSerializableExtra("configure") as? AIInstructorConfig
        }
        binding = DataBindingUtil.setContentView(this, R.layout.ai_activity_instructor)
        // On AIWhatsappFragment back closes the activity; on any other destination it calls popBackStack on
        // the nav controller.
        onBackPressedDispatcher.addCallback(object :OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if(navController.currentDestination?.id==R.id.AIWhatsappFragment){
                    finish()
                }else navController.popBackStack()
            }
        })
        // Runs only after the layout is set, so binding.topLayout exists.
        config?.showTop(this,binding.topLayout)
    }
}
