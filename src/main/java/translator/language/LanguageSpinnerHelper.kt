package translator.language

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.network.ActivityMatcher
import app.storage.AnimationHelper
import com.raltevo.R.color as ColorIds
import com.raltevo.LayoutIds
import com.raltevo.R.string as StringIds
import com.raltevo.views.spinner.MSearchableSpinner
import translate.TranslationTracker

/** Sets up the language spinners and finds the TTS engine. */
object LanguageSpinnerHelper {

    // Language names when resourceId is 0, else language codes.
    private fun loadLanguageNames(context: Context, resourceId: Int): ArrayList<String> {
        // Names and codes are filled in Language.entries order, so index i of either
        // list refers to the same language.
        val languages = Language.entries
        val names = ArrayList<String>()
        val codes = ArrayList<String>()
        languages.forEach { lang ->
            names.add(context.getString(lang.nameRes))
            codes.add(context.getString(lang.codeRes))
        }
        // Any nonzero resourceId returns codes, and getOutputLanguages passes 1.
        return if (resourceId == 0) names else codes
    }

    // Check TTS package.
    private fun hasTtsService(context: Context, packageName: String): Boolean {
        val intent = Intent("android.intent.action.TTS_SERVICE").apply {
            setPackage(packageName)
        }
        // The service counts as present only if an activity-independent TTS service in that
        // package resolves.
        return context.packageManager.resolveService(intent, PackageManager.MATCH_DEFAULT_ONLY) != null
    }

    // Init spinners and user selection.
    @JvmStatic
    fun setupSpinners(inputSpinner: MSearchableSpinner, outputSpinner: MSearchableSpinner) {
        val context = inputSpinner.context
        val title = context.getString(StringIds.tr_select_lng)
        inputSpinner.setTitle(title)
        outputSpinner.setTitle(title)
        val languageList = getInputLanguages(context)
        val preferences = TranslationTracker.create(context)
        // Both spinners share this adapter, so a position means the same language in each. Saved
        // indices are positions in Language.entries order, so reordering entries
        // changes what stored selections point to.
        val adapter = object : ArrayAdapter<String>(context, LayoutIds.tr_spinner_item_layout, languageList) {
            // Custom view.
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val dropDownView = super.getDropDownView(position, convertView, parent) as TextView
                dropDownView.gravity = Gravity.CENTER
                dropDownView.isSelected = true
                // The open drop-down rows use tr_spinner_text_color, while the closed spinner uses
                // tr_spinner_title_color.
                dropDownView.setTextColor(ContextCompat.getColor(context, ColorIds.tr_spinner_text_color))
                return dropDownView
            }
            override fun getView(position: Int, view: View?, parent: ViewGroup): View {
                val spinnerView = super.getView(position, view, parent) as TextView
                spinnerView.gravity = Gravity.CENTER
                spinnerView.isSelected = true
                spinnerView.setTextColor(ContextCompat.getColor(context, ColorIds.tr_spinner_title_color))
                return spinnerView
            }
        }
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        inputSpinner.adapter = adapter
        outputSpinner.adapter = adapter
        // Apply saved selections.
        inputSpinner.setSelection(preferences.getInputLanguageIndex())
        outputSpinner.setSelection(preferences.getOutputLanguageIndex())
        // Save input selection.
        inputSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            // Save.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The stored value is the list position, not a language id or code.
                preferences.setInputLanguageIndex(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
        // Save output selection.
        outputSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            // Save
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                preferences.setOutputLanguageIndex(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
    }

    // Sets up the spinners and the swap button.
    @JvmStatic
    fun setupSwapButton(inputSpinner: MSearchableSpinner, outputSpinner: MSearchableSpinner, swapLng: ImageView) {
        // This already sets up the spinners, so callers need only this call.
        setupSpinners(inputSpinner, outputSpinner)
        swapLng.setOnClickListener { view ->
            swapLanguages(inputSpinner, outputSpinner, view)
        }
    }

    // Swaps the selected languages with an animation.
    private fun swapLanguages(inputSpinner: MSearchableSpinner, outputSpinner: MSearchableSpinner, view: View) {
        val preferences = TranslationTracker.create(inputSpinner.context)
        // The slide-in starts only when the slide-out callback runs.
        AnimationHelper.slideOutLeft(outputSpinner) {
            AnimationHelper.slideInLeft(outputSpinner)
        }
        AnimationHelper.slideOutRight(inputSpinner) {
            AnimationHelper.slideInRight(inputSpinner)
        }
        // Each spinner takes the other's saved index, and the listeners from setupSpinners store
        // the new positions.
        inputSpinner.setSelection(preferences.getOutputLanguageIndex())
        outputSpinner.setSelection(preferences.getInputLanguageIndex())
    }

    // Language names, empty when the check on the context fails.
    fun getInputLanguages(context: Context?): ArrayList<String> {
        val hasInternet = ActivityMatcher.isOnline(context)
        // The !! assumes isOnline returns true only for a non-null context. When isOnline is
        // false, the list is empty.
        return if (!hasInternet) ArrayList() else loadLanguageNames(context!!, 0)
    }

    // Language codes, empty when the check on the context fails.
    fun getOutputLanguages(context: Context?): ArrayList<String> {
        val hasInternet = ActivityMatcher.isOnline(context)
        return if (!hasInternet) ArrayList() else loadLanguageNames(context!!, 1)
    }

    // Returns the Google TTS package when it provides a TTS service.
    fun Context.getTtsPackage(): String? {
        // This is declared inside the object, so it is callable only with LanguageSpinnerHelper in
        // scope.
        val googleTts = "com.google.android.tts"
        val hasTts = hasTtsService(this, googleTts)
        return if (hasTts) googleTts else null
    }
}
