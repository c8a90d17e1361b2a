/*
 * Runs a translation screen that takes text from typing, speech or the host activity's initial
 * text and sends it through startTranslation to the ITranslator. The translator reports back
 * through the listener callbacks, which show the result, save it to history via TranslateViewModel
 * and hide the loading layout. translationTask acts as the in-flight marker that translate2
 * checks, and pendingTranslation marks requests started by the user so only those may show an
 * interstitial. onCreateView must create the view model, binding and translator before
 * onViewCreated registers observers and listeners that use them.
 */
package com.alvolor.fragments.home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import ads.AdModule
import analytics.getAnalytics
import app.history.HistoryFragment
import app.network.ActivityMatcher
import app.storage.AnimationHelper
import app.storage.ClipboardUtils
import app.storage.StorageDirs
import app.translate.databinding.FragmentTranslateBinding
import viewmodel.TranslateViewModel
import com.google.android.gms.tasks.Task
import com.alvolor.DrawableIds
import com.alvolor.LayoutIds
import com.alvolor.TranslateActivity
import com.alvolor.TranslateConfig
import com.alvolor.TranslateIds
import com.alvolor.TranslateStrings
import com.alvolor.model.TranslateFeatures
import com.alvolor.repo.TranslateHistory
import com.raltevo.ITranslator
import permissions.PermissionHelper
import analytics.AnalyticsHolder
import translator.language.LanguageSpinnerHelper
import voice.VoiceManager
import adapter.PhrasesRepository

class TranslateFragment : Fragment(), TextWatcher, ITranslator.TranslationListener {

    /**
     * Assigned in onCreateView; any access before that throws because the property is lateinit.
     */
    lateinit var binding: FragmentTranslateBinding

    private var speechRecognizer: VoiceManager? = null

    /**
     * Holds the last value pushed by the view model's selectedIndex observer and stays 0 until
     * that fires; setInputSpinnerSelection applies it to the input spinner.
     */
    private var selectedLanguageIndex: Int = 0

    /**
     * Created once per fragment instance, so the same adapter is reattached when the view is
     * recreated; updateHistory replaces its contents.
     */
    private val historyAdapter = PhrasesRepository()
    /**
     * Set only by translate2 and cleared by startTranslation, so translations from speech or
     * initial text never request an interstitial.
     */
    private var pendingTranslation: Boolean = false

    lateinit var translateViewModel: TranslateViewModel
    private var translator: ITranslator? = null
    /**
     * Non-null while a request is outstanding; onTranslated and translateFailed clear it. It stays
     * null when translator is null, because the safe call yields null.
     */
    private var translationTask: Task<Void>? = null
    /**
     * Compared by identity in onResume, so the same object is not translated again on every
     * resume, while a new object with equal text is.
     */
    private var handledInitialText: Any? = null

    /**
     * The default destination is the camera screen, which openCamera relies on by calling this
     * without arguments.
     */
    private fun navigateTo(id: Int = TranslateIds.action_translateFragment_to_cameraFragment) {
        findNavController().navigate(id)
    }

    private fun markNavigationDone() {
        (activity as? TranslateActivity)?.markNavigationHandled()
    }

    /**
     * The cast is unchecked, so the host must be a TranslateActivity; a destroyed activity is left
     * untouched.
     */
    private fun setActivityBusy() {
        val act = activity ?: return
        if (!act.isDestroyed) {
            (act as TranslateActivity).anythingDone = true
        }
    }

    private var popupWindow: PopupWindow? = null

    /**
     * Built once per view. The copy button opens the language dialog and then dismisses the popup,
     * and the last constructor argument makes the window focusable.
     */
    private fun setupPopupWindow() {
        val context = activity ?: return
        val popupView = layoutInflater.inflate(LayoutIds.tr_popup_item, null)
        popupView.findViewById<TextView>(TranslateIds.btnFav).setOnClickListener { showFavoriteDialog() }
        popupView.findViewById<TextView>(TranslateIds.btnCopy).setOnClickListener {
            TranslateConfig.showLanguageDialog(context, isOpenedFromBottomBar = true)
            popupWindow?.dismiss()
        }

        popupWindow = PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
    }

    /**
     * The translator is created with this fragment as its listener, so results arrive in
     * onTranslated and the failure callbacks. With no activity, no translator exists and requests
     * yield no task.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        translateViewModel = ViewModelProvider(this)[TranslateViewModel::class.java]
        binding = FragmentTranslateBinding.inflate(inflater, container, false).apply {
            setFrag(this@TranslateFragment)
        }
        speechRecognizer = VoiceManager(activity)
        setHasOptionsMenu(true)
        activity?.let { ctx ->
            translator = ITranslator.instance(ctx, this)
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onResume() {
        super.onResume()
        (activity as TranslateActivity).initialText?.let {
            if (it === handledInitialText) return@let
            handledInitialText = it
            binding.edtInput.setText(it)
            // pendingTranslation is false here, so text handed over by the activity never triggers
            // an interstitial.
            startTranslation(binding.edtInput.text.toString())
        }
    }

    override fun onStart() {
        super.onStart()
        setupSwapControls()
    }

    /**
     * Called from onStart, so the spinner and button animations replay each time the screen
     * becomes visible again.
     */
    private fun setupSwapControls() {
        AnimationHelper.shake(binding.spinnerLayout.inputSpinner, binding.spinnerLayout.outputSpinner)
        AnimationHelper.zoomIn(binding.spinnerLayout.swapButton, binding.btnVoice)
    }

    fun copyInputText() {
        val ctx = activity ?: return
        if (!ctx.isDestroyed) ClipboardUtils.copyToClipboard(ctx, binding.tvOutput.text.toString())
    }

    fun shareInputText() = VoiceManager.share(activity, binding.tvOutput.text.toString())

    /**
     * Empty input shows a toast, and an outstanding task shows a progress toast. Otherwise the
     * request is marked as user-started. For example, a first press with "hi" starts a task, and a
     * second press before any callback only shows the progress toast.
     */
    fun translate2() {
        if (binding.edtInput.text == null || binding.edtInput.text!!.length == 0) {
            Toast.makeText(activity, TranslateStrings.tr_can_not_translate, Toast.LENGTH_SHORT).show()
            return
        } else if (translationTask == null) {
            pendingTranslation = true
            startTranslation(binding.edtInput.text.toString())
        } else Toast.makeText(activity, TranslateStrings.tr_translation_progress, Toast.LENGTH_SHORT).show()
    }

    fun setInputSpinnerSelection() {
        activity ?: return
        binding.spinnerLayout.inputSpinner.setSelection(selectedLanguageIndex)
    }

    fun toggleInputExpansion() {
        if (binding.tvOutput.isExpanded)
            binding.tvOutput.collapse()
        else binding.tvOutput.expand()
    }


    /**
     * Listening begins only inside the permission helper's callback, after microphone permission
     * is available.
     */
    fun startVoiceFeature() {
        (activity as? TranslateActivity)?.let { a->
            PermissionHelper.withMicPermission(a) { startListening() }
        }
    }

    /**
     * Despite its name, this requests camera permission and then navigates to the camera screen.
     */
    fun onVoiceInputRequested() {
        (activity as? TranslateActivity)?.let { a->
            PermissionHelper.withCameraPermission(a) { openCamera() }
        }
    }


    /**
     * The recognized text replaces the input and is translated with pendingTranslation false.
     */
    private fun startListening() {
        speechRecognizer?.listenWithPermission()
        speechRecognizer?.setResultCallback(object : VoiceManager.ResultCallback2 {
            override fun onResult(spokenText: String?) {
                binding.edtInput.setText(spokenText)
                startTranslation(binding.edtInput.text.toString())
            }
        })
    }

    private fun openCamera() {
        navigateTo()
        setActivityBusy()
    }


    fun navigateBack() {
        activity?.onBackPressed()
    }

    /**
     * With no activity, only StorageDirs.prepare runs. With a destroyed activity, the early return
     * skips that too.
     */
    private fun startTranslation(query: String) {
        val act = activity
        if (act != null) {
            if (act.isDestroyed) return
            markNavigationDone()
            setActivityBusy()
            binding.layLoading.visibility = View.VISIBLE
            translationTask = translator?.prepareTranslation(query)
            // A translation started by the user may show an interstitial
            if (pendingTranslation) {
                (act as TranslateActivity).config?.let { config ->
                    AdModule.showInterstitialForConfig(config)
                }
            }
            pendingTranslation = false
        }
        StorageDirs.prepare(activity)
    }

    /**
     * Called from onViewCreated, so the listener is reset on each view creation. Item clicks and
     * favorites go through the view model, and share sends the item's target text.
     */
    fun setupHistoryList() {

        binding.rvHistory.adapter = historyAdapter
        historyAdapter.notifyDataSetChanged()
        historyAdapter.setListener(object : PhrasesRepository.Listener {
            override fun onItemClick(historyItem: TranslateHistory) {
                translateViewModel.select(historyItem)
            }

            override fun onShare(historyItem: TranslateHistory) {
                VoiceManager.share(activity, historyItem.targetText)
            }

            override fun onFavoriteClick(historyItem: TranslateHistory) {
                translateViewModel.toggleFavorite(historyItem)
            }
        })
    }

    fun setTabSelected() {
        if (activity != null && !isRemoving) {
            binding.btnBack.isSelected = true
        }
    }

    override fun onTranslated(output: String) {
        // The result can arrive after the fragment or activity is no longer usable; returning here
        // keeps the binding from being touched.
        // Re-enables translate2 for the next request.
        translationTask = null
        if (!ActivityMatcher.isFragmentReady(this) || !ActivityMatcher.isActivityReady(activity)) return
        binding.tvOutput.text = output
        // An empty result saves nothing to history and shows the cannot-translate toast instead.
        if (output.isNotEmpty()) {
            translateViewModel.saveHistory(TranslateHistory(binding.edtInput.text.toString(), output, false))
            binding.btnFav.setImageResource(DrawableIds.tr_ic_remove_from_fav)
            binding.cardSave.visibility = View.VISIBLE
            AnimationHelper.bounceIn(binding.cardSave)
        } else Toast.makeText(activity, getString(TranslateStrings.tr_can_not_translate), Toast.LENGTH_SHORT).show()
        binding.layLoading.visibility = View.GONE
    }

    override fun onPrepared() {
    }

    /**
     * A non-null error is logged as an event named "tf_" followed by the error text. A null error
     * logs nothing.
     */
    override fun translateFailed(error: String?) {
        binding.cardSave.visibility = View.GONE
        binding.layLoading.visibility = View.GONE
        translationTask = null
        error?.let { AnalyticsHolder.getAnalytics().logEvent("tf_$it", null) }
    }

    /**
     * Only hides the loading layout.
     */
    override fun onPrepareFailed() {
        binding.layLoading.visibility = View.GONE
    }

    override fun onCanceled() {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        if (activity == null || isRemoving) return
        val query = s.toString()
        // Suggestions are refreshed on every fifth character
        if (query.length % 5 == 0) {
            translateViewModel.suggest(query)
        }
        // Empty input brings back the history list and hides the save card. Any text hides the
        // history list.
        if (query.isEmpty()) {
            binding.cardSave.visibility = View.GONE
            binding.rvHistory.visibility = View.VISIBLE
        } else {
            binding.rvHistory.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LanguageSpinnerHelper.setupSwapButton(
            binding.spinnerLayout.inputSpinner,
            binding.spinnerLayout.outputSpinner,
            binding.spinnerLayout.swapButton
        )
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed while the
        // fragment may live on.
        translateViewModel.output.observe(viewLifecycleOwner) { showTranslation(it) }
        translateViewModel.selectedIndex.observe(viewLifecycleOwner) { setSelectedIndex(it) }
        translateViewModel.history.observe(viewLifecycleOwner) { updateHistory(it) }
        binding.edtInput.addTextChangedListener(this)
        // When the activity was opened for the voice feature, listening starts as soon as the view
        // exists.
        if ((activity as TranslateActivity).features == TranslateFeatures.VOICE) {
            startVoiceFeature()
        }
        binding.tvOutput.movementMethod = ScrollingMovementMethod()
        setupHistoryList()
        setTabSelected();
        setupPopupWindow();
        binding.btnMore.setOnClickListener { showPopupAt(it) }
        binding.btnFav.setOnClickListener { onFavToggle(it) }
    }

    /**
     * The view model's output goes to txtLanguage, not to tvOutput.
     */
    private fun showTranslation(result: String) {
        binding.txtLanguage.text = result
    }

    private fun setSelectedIndex(index: Int) {
        selectedLanguageIndex = index
    }

    private fun updateHistory(items: List<TranslateHistory?>?) {
        historyAdapter.updateItems(items)
        historyAdapter.notifyDataSetChanged()
    }

    private fun showPopupAt(anchor: View) {
        // The x offset of -250 pixels shifts the popup left of the anchor.
        popupWindow?.showAsDropDown(anchor, -250, 0)
    }

    /**
     * Treats the first history item as the current translation and picks the icon from its isFav
     * before toggling. For example, isFav true shows the remove icon, then toggleFavorite runs.
     * With empty output, only a toast is shown.
     */
    private fun onFavToggle(anchor: View) {
        if (activity != null) {
            if (binding.tvOutput.text.toString().isNotEmpty()) {
                run {
                    val historyItem = historyAdapter.items[0] as TranslateHistory
                    var fav = historyItem.isFav
                    binding.btnFav.setImageResource(if (fav) DrawableIds.tr_ic_remove_from_fav else DrawableIds.tr_ic_add_fav)
                    translateViewModel.toggleFavorite(historyItem)
                }
                return
            }
            Toast.makeText(activity, getString(TranslateStrings.tr_not_fav_yet), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Shows the history dialog on the host activity's fragment manager and closes the popup that
     * opened it.
     */
    fun showFavoriteDialog() {
        HistoryFragment().apply {
            show(requireActivity().supportFragmentManager, tag)
        }
        popupWindow?.dismiss()
    }
}
