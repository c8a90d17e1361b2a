package com.lantavel.activity.home

import access.Access
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import ads.AdModule as Configure
import core.R
import app.keyboard.databinding.ActivityKeyboardBinding
import ime.ImeChecker

class KeyboardActivity : AppCompatActivity() {
    private lateinit var binding: ActivityKeyboardBinding
    private val imeEnabled = MutableLiveData<Boolean>()
    private val imeSelected = MutableLiveData<Boolean>()
    private var configure: Configure? = null
    private var onResumeCallback: (() -> Unit)? = null
    private var settingsPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 33 and up the typed getSerializableExtra is used; older releases read it untyped,
        // and the cast yields null for a missing or wrongly typed extra. configure then stays null
        // and both attach calls are skipped.
        configure = intent?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializableExtra("configure", Configure::class.java)
            } else {
                it.getSerializableExtra("configure") as? Configure
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.kb_activity_keyboard)

        binding.activity = this
        binding.handler = this

        configure?.showTop(this, binding.top)
        configure?.showBottom(this, binding.bottom)

        // A container is shown only if showTop or showBottom added children to it, so it is
        // hidden when configure is null.
        binding.top.visibility = if (binding.top.childCount > 0) View.VISIBLE else View.GONE
        binding.bottom.visibility = if (binding.bottom.childCount > 0) View.VISIBLE else View.GONE

        val inputPickerBtnTxt = getString(R.string.kb_picker_btn_text)
        val enableBtnTxt = getString(R.string.kb_enable_btn_text)
        val appName = getString(R.string.app_name)
        binding.pickerText.text = "$inputPickerBtnTxt: \"$appName\""
        binding.enableText.text = "$enableBtnTxt: \"$appName\""
    }

    /**
     * The state is refreshed here because the user may come back from the system input method
     * settings having changed it.
     */
    override fun onResume() {
        super.onResume()
        updateButtons()
    }

    /**
     * The hosted onboarding refreshes its step through this once the screen is back in front: run
     * with the buttons' check when the window regains focus (the picker closed, or back from the
     * settings after the onboarding's own resume check).
     */
    fun setOnResumeCallback(callback: () -> Unit) {
        onResumeCallback = callback
    }

    fun setSettingsPending(pending: Boolean) {
        settingsPending = pending
    }

    /**
     * The input method picker is a dialog, so the activity stays resumed while it is open;
     * regaining focus is what signals that a choice may have been made.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (!hasFocus) return
        updateButtons()
        onResumeCallback?.invoke()
    }

    private fun updateButtons() {
        val isEnabled = ImeChecker.isEnabled(this)
        val isSelected = ImeChecker.isSelected(this)

        // Each button is disabled once its step is done.
        binding.enableButton.isEnabled = !isEnabled
        binding.selectButton.isEnabled = !isSelected

        imeSelected.value = isSelected
        imeEnabled.value = isEnabled
    }

    fun openImeSettings() {
        startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    fun getImeEnabled(): MutableLiveData<Boolean> = imeEnabled

    fun getImeSelected(): MutableLiveData<Boolean> = imeSelected

    fun showInputPicker() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.showInputMethodPicker()
    }

    companion object Launcher {
        fun start(context: Context?, configure: Configure? = null) {
            // Nothing is launched when Access.check fails. A null configure is stored as a null
            // extra and read back as null.
            if (!Access.check(context)) return
            val intent = Intent(context, KeyboardActivity::class.java).apply {
                putExtra("configure", configure)
            }
            context?.startActivity(intent)
        }
    }
}
