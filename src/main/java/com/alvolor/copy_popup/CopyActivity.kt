/*
 * Shows a small popup that translates text handed in by an intent, either from the system
 * text-selection action or from a COPY_TEXT_KEY extra. onCreate fills the input field, builds the
 * translator and starts translating at once. The listener callbacks then end the busy state, show
 * the result and store non-empty results in TranslateRepo.
 */
package com.alvolor.copy_popup

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.DataBindingUtil
import analytics.getAnalytics
import app.translate.databinding.CopyPopupBinding
import com.alvolor.LayoutIds
import com.alvolor.repo.TranslateHistory
import com.alvolor.repo.TranslateRepo
import com.raltevo.ITranslator
import analytics.AnalyticsHolder
import translator.language.LanguageSpinnerHelper

class CopyActivity : Activity(),
    ITranslator.TranslationListener {

    private var translator: ITranslator? = null

    private lateinit var binding: CopyPopupBinding
    private lateinit var repo: TranslateRepo

    companion object {

        private const val TAG = "CopyActivity_"
        const val COPY_TEXT_KEY = "txt_copied"

        private fun onSpeakClick(activity: CopyActivity, view: View) {
            if (activity.binding.txtOutputLng.isSpeaking) {
                activity.binding.txtOutputLng.stop()
            } else activity.binding.txtOutputLng.speak()
        }
    }

    /**
     * Null or empty text returns before the translator is asked, so no progress bar appears; any
     * other text enters the busy state until a callback calls setLoading(true).
     */
    private fun translateText(text: String?) {
        when (text) {
            null, "" -> return
        }
        translator?.prepareTranslation(text)
        setLoading(false)
    }

    /**
     * Passing false shows the progress bar and hides the swap button, and passing true reverses
     * both, so every completion or failure path passes true.
     */
    private fun setLoading(loaded : Boolean){
        binding.progressTranslate.visibility    = if(loaded)      GONE else VISIBLE
        binding.btnSwitch.visibility            = if(loaded)      VISIBLE else GONE
    }

    override fun onPrepared() { }

    override fun onPrepareFailed() {
        setLoading(true)
    }

    override fun onTranslated(result: String) {
        setLoading(true)
        binding.txtOutputLng.text = result

        // The history entry pairs the result with whatever edtInput holds now, which differs from
        // the sent text if the user edited it meanwhile; an empty result is not stored.
        if(result.isNotEmpty() || result!= "")
            repo.insert(TranslateHistory(binding.edtInput.text.toString(),result, false))
    }

    override fun translateFailed(cause: String?) {
        setLoading(true)
        // A null cause is not logged but still ends the busy state; a cause such as timeout is
        // logged as tf_timeout.
        if (cause != null) {
            AnalyticsHolder.getAnalytics().logEvent("tf_$cause", null)
        }
    }

    fun onTranslateClick(){
        translateText(binding.edtInput.text.toString())
    }

    fun restartApp() {
        val packageManager = packageManager
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil
            .setContentView(this, LayoutIds.tr_activity_copy)

        repo = TranslateRepo(application)

        binding.setActivity(this@CopyActivity)
        val spinnerInput = binding.spinnerLayout.inputSpinner
        val spinnerOutput = binding.spinnerLayout.outputSpinner

        LanguageSpinnerHelper.setupSwapButton(
            inputSpinner = spinnerInput,
            outputSpinner = spinnerOutput,
            swapLng = binding.spinnerLayout.swapButton
        )

        val inputText = when {
            intent?.action == Intent.ACTION_PROCESS_TEXT -> {
                intent.getStringExtra(Intent.EXTRA_PROCESS_TEXT)
            }
            else -> {
                intent.getStringExtra(COPY_TEXT_KEY)
            }
        }
        // The translator has to exist before translateText runs below, because translateText
        // reaches it through a null-safe call and would prepare nothing.
        translator = ITranslator.instance(this@CopyActivity,this@CopyActivity)

        binding.edtInput.setText(inputText ?: "")
        binding.txtOutputLng.setOnClickListener { view->
            onSpeakClick(this@CopyActivity, view)
        }

        translateText(inputText)
    }

    override fun onStart() {
        super.onStart()
        // Replaces the window's own background with a transparent one, so only the layout's views
        // are drawn.
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCanceled() {
    }

}
