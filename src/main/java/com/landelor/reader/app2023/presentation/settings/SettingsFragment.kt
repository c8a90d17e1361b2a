/*
 * Drives the settings screen: language choices, profile photo and name, notification toggle, ad
 * consent, sharing, rating, licences and account management. initView registers the gallery
 * launcher, fills views from UserSession, NotificationSettings and both view models, and hides
 * rows according to PermissionChecker. setupListeners wires each row to its action, and
 * observeData feeds the language lists into two LanguageAdapter instances. A new photo goes
 * through these steps: the permission request, the gallery picker, then the oval crop in
 * onImagePicked. onActivityResult then copies the cropped file on the IO dispatcher, stores its
 * path in UserSession and redraws the image.
 */
package com.landelor.reader.app2023.presentation.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import be.FragmentSettingsBinding
import com.landelor.reader.app2023.R
import com.landelor.reader.app2023.data.model.ui.LanguageUi
import com.landelor.reader.app2023.presentation.MainActivity
import com.landelor.reader.app2023.presentation.language_selection.LanguageSelectionVM
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import de.LiveDataObserver
import de.ViewUtils
import de.storeLink
import fe.NavigationUtils
import ge.DialogHelper
import ge.LanguageAdapter
import hf.RatingDialog
import hf.RatingPrompt
import j5.ConsentManager
import javax.inject.Inject
import kg.ExternalLinks
import kg.InterstitialHelper
import ne.BaseFragment
import q6.NotificationSettings
import qe.AnalyticsManager
import qe.PermissionChecker
import re.PromoDialog
import xf.ImageUtils
import xf.UserSession
import yf.EditProfileDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsFragment : BaseFragment<FragmentSettingsBinding, SettingsVM>() {
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun getViewModelClass() = SettingsVM::class.java
    override fun getLayoutResId() = R.layout.fragment_settings

    /**
     * Scoped to this fragment by viewModels(), separate from the SettingsVM that BaseFragment
     * supplies as viewModel; it holds the language lists and the current codes.
     */
    private val languageViewModel: LanguageSelectionVM by viewModels()

    /**
     * Lazy because requireContext only works once the fragment is attached; first used by the
     * account management click.
     */
    private val dialogHelper by lazy {
        DialogHelper(requireContext())
    }

    /**
     * One adapter per list, each calling back into its own handler; lazy so the context exists
     * when observeData or a click first touches them.
     */
    private val nativeAdapter by lazy {
        LanguageAdapter(
            context = requireContext(),
            onLanguageSelected = ::onNativeLanguageSelected
        )
    }
    private val targetAdapter by lazy {
        LanguageAdapter(
            context = requireContext(),
            onLanguageSelected = ::onTargetLanguageSelected
        )
    }

    /**
     * If the picked code equals the stored native code, an error dialog is shown and false is
     * returned. Otherwise it saves the code, shows the name, applies the locale on MainActivity
     * and returns true. For example, with "en" stored, picking "en" returns false and picking "de"
     * returns true.
     */
    private fun onNativeLanguageSelected(language: LanguageUi): Boolean {
        return if (languageViewModel.nativeLanguageCode() == language.languageCode) {
            dialogManager.show(
                content = getString(R.string.error_description),
                primaryButtonText = getString(R.string.error_go_back),
            )
            false
        } else {
            languageViewModel.setNativeLanguage(language.languageCode)
            binding.tvNativeLanguage.text = language.languageName
            mainActivity()?.applyLocale(language.languageCode)
            // Rereads every static label through the resource lookups after applyLocale has run.
            bindStrings()
            true
        }
    }

    /**
     * Same duplicate check against the target code, but no locale change or label rebinding
     * follows a new target language.
     */
    private fun onTargetLanguageSelected(language: LanguageUi): Boolean {
        return if (languageViewModel.targetLanguageCode() == language.languageCode) {
            dialogManager.show(
                content = getString(R.string.error_description),
                primaryButtonText = getString(R.string.error_go_back),
            )
            false
        } else {
            languageViewModel.setTargetLanguage(language.languageCode)
            binding.tvTargetLanguage.text = language.languageName
            true
        }
    }

    /**
     * Assigned by registerImagePicker from initView; clicking the photo before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var getImageFromGallery: ActivityResultLauncher<String>

    private fun registerImagePicker() {
        getImageFromGallery = registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri ->
            onImagePicked(uri)
        }
    }

    /**
     * GetContent yields null when the picker is dismissed, so nothing happens then. Starting the
     * crop with this fragment sends its result to onActivityResult below.
     */
    private fun onImagePicked(uri: Uri?) {
        uri?.let {
            CropImage.activity(it)
                .setAspectRatio(1, 1)
                .setCropShape(CropImageView.CropShape.OVAL)
                .start(requireContext(), this)
        }
    }

    /**
     * The item_id value is the localized settings title, so the logged value follows the current
     * locale.
     */
    private fun logSettingsScreen() {
        val bundle = Bundle().apply {
            putString("item_id", getString(R.string.settings_name))
        }

        analyticsManager.logScreen(bundle)
    }

    /**
     * Opens EditProfileDialog with a colour resource; when it reports an update, the username
     * field is refilled from UserSession.
     */
    private fun requestStoragePermission() {
        EditProfileDialog.show(
            mainActivity(),
            R.color.amber_sae_ece,
            object : EditProfileDialog.OnProfileUpdatedListener {
                override fun onProfileUpdated() {
                    refreshUsername()
                }
            }
        )
    }

    private fun rateApp() {
        val promoDialog: RatingPrompt = RatingDialog()
        promoDialog.show(requireActivity(), true)
    }

    private fun showLicences() {
        mainActivity()?.let {
            PromoDialog().show(it)
        }
    }

    /**
     * Called from onNativeLanguageSelected so every label shown here picks up the new locale's
     * strings.
     */
    private fun bindStrings() = with(binding) {
        header.title = getString(R.string.settings_name)
        header.backButton.setText(R.string.word_phrase_text_back)

        etUsername.hint = mainActivity()?.getString(R.string.settings_enter_username)

        tvNativeTitle.setText(R.string.settings_title_native_language)
        tvTargetTitle.setText(R.string.settings_title_target_language)

        tvManageAdConsent.setText(R.string.byelab_settings_ad_text)
        tvAccountManagement.setText(R.string.settings_account_management)
        tvRate.setText(R.string.settings_rate)
        tvShare.setText(R.string.settings_share)
        tvNotification.setText(R.string.settings_notification)
        tvLicences.setText(R.string.licences)
    }

    /**
     * A null or empty stored path leaves the current image untouched; otherwise the path is
     * decoded into a bitmap for the image view.
     */
    private fun refreshProfilePhoto() {
        val photoPath = UserSession.photoPath()
        Log.e("UPDATE_PHOTO_CIV", photoPath.toString())
        if (!photoPath.isNullOrEmpty()) {
            val byteArray = ImageUtils.decode(photoPath)
            binding.ivProfilePhoto.setImageBitmap(byteArray)
        }
    }

    private fun refreshUsername() {
        binding.etUsername.setText(UserSession.username())
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the crop screen started in onImagePicked
        if (requestCode == 203) {
            Log.d("onActivityResultInSett", "")
            // Parsed before the result code check, but only used when the crop finished with
            // RESULT_OK; cancelled crops are ignored.
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                // Captured on the main thread so the IO coroutine does not call requireContext
                // itself.
                val context = requireContext()
                lifecycleScope.launch(Dispatchers.IO) {
                    val file = ImageUtils.copyToLocal(result.uri, context = context)
                    ImageUtils.pathOf(file)?.let {
                        Log.d("SAVE_PROFILE_IMAGE", "BLOCK_INVOKED")
                        // Saving the path must come before the refresh below, because
                        // refreshProfilePhoto reads the path back from UserSession.
                        UserSession.savePhoto(it)
                    }
                    // The image view may only be touched on the main thread, so the refresh is
                    // posted to Dispatchers.Main after the file work.
                    CoroutineScope(Dispatchers.Main).launch {
                        Log.d("UPDATE_USER_PHOTO", "BLOCK_INVOKED")
                        refreshProfilePhoto()
                    }
                }
            }
        }
    }

    override fun setupListeners() = with(binding) {
        super.setupListeners()
        ivProfilePhoto.setOnClickListener {
            // Asks for the "image" permission through InterstitialHelper, and only on success
            // opens the gallery limited to image MIME types.
            InterstitialHelper.requestPermission(
                mainActivity(),
                { getImageFromGallery.launch("image/*") },
                "image"
            )
        }

        header.backButton.setOnClickListener {
            navigateBack()
        }

        header.helpButton.setOnClickListener {
            NavigationUtils.navigate(this@SettingsFragment, SettingsRoutes.routes.privacy())
        }

        tvNativeLanguage.setOnClickListener {
            nativeAdapter.show()
        }

        tvTargetLanguage.setOnClickListener {
            targetAdapter.show()
        }

        // Share opens the store link built from this app's package name.
        ViewUtils.setOnClick(
            viewList = listOf(ivShare, tvShare),
            onClick = {
                ExternalLinks.open(requireActivity(), activity?.packageName.storeLink())
            }
        )

        ViewUtils.setOnClick(
            viewList = listOf(ivRate, tvRate),
            onClick = {
                rateApp()
            }
        )


        // Casts the host to MainActivity, which throws ClassCastException under any other
        // activity; revoke = true is passed to the consent form.
        ViewUtils.setOnClick(
            viewList = listOf(ivManageAdConsent, tvManageAdConsent),
            onClick = {
                val mainActivity = getActivity() as MainActivity
                ConsentManager.showConsentForm(activity = mainActivity, revoke = true)
            }
        )


        checkboxNotification.setOnCheckedChangeListener(::onNotificationToggled)

        ViewUtils.setOnClick(
            viewList = listOf(
                etUsername,
                ivCamera,
                ivEditPhoto
            ),
            onClick = {
                requestStoragePermission()
            }
        )

        // When PermissionChecker.isNotificationGranted is true this goes straight to the account
        // route. Otherwise DialogHelper.requireLogin is shown, and its callback opens sign-in
        // tagged with the settings source.
        ViewUtils.setOnClick(
            viewList = listOf(tvAccountManagement, ivAccountManagement),
            onClick = {
                if(PermissionChecker.isNotificationGranted(requireContext())) {
                    NavigationUtils.navigate(this@SettingsFragment, SettingsRoutes.routes.account())
                } else {
                dialogHelper.requireLogin {
                    NavigationUtils.navigate(
                        this@SettingsFragment,
                        SettingsRoutes.routes.signIn("SETTINGS_ACCOUNT_MANAGEMENT")
                    )
                }
            }

            })


        ViewUtils.setOnClick(
            viewList = listOf(ivLicences, tvLicences),
            onClick = {
                showLicences()
            }
        )

    }

    /**
     * The checkbox state b is stored only when the permission callback reports success; a denial
     * stores false whatever b was. For example, checking the box (b = true) and then denying saves
     * false, while the checkbox itself is not reset here.
     */
    private fun onNotificationToggled(compoundButton: CompoundButton, b: Boolean) {
        InterstitialHelper.requestNotificationPermission(mainActivity()) {
            if (it) {
                NotificationSettings.setEnabled(requireActivity(), b)
            } else {
                NotificationSettings.setEnabled(requireActivity(), false)
            }
        }

    }

    /**
     * Each list emission replaces the matching adapter's items; both lists are filled by the load
     * calls in initView.
     */
    override fun observeData() {
        super.observeData()

        LiveDataObserver.observe(this, languageViewModel.nativeLanguages()) { list ->
            nativeAdapter.submit(list)
        }

        LiveDataObserver.observe(this, languageViewModel.targetLanguages()) { list ->
            targetAdapter.submit(list)
        }
    }


    override fun initView() {
        super.initView()
        // Must run before the photo click can launch getImageFromGallery.
        registerImagePicker()

        // The consent check's callback shows or hides the consent icon, label and divider
        // together.
        ConsentManager.checkConsentRequired(activity) { visible ->
            val visibility = if (visible) View.VISIBLE else View.GONE
            binding.tvManageAdConsent.visibility = visibility
            binding.ivManageAdConsent.visibility = visibility
            binding.viewManageAdConsentBottomDivider.isGone = !visible
        }

        binding.checkboxNotification.isChecked = NotificationSettings.isEnabled(requireActivity())
        loadUserData()
        logSettingsScreen()

        binding.header.title = getString(R.string.settings_name)

        // Both labels start from SettingsVM, with getSourceLanguage feeding the native row.
        binding.tvTargetLanguage.text = viewModel.getTargetLanguage
        binding.tvNativeLanguage.text = viewModel.getSourceLanguage

        // These loads produce the LiveData that observeData passes to the adapters.
        languageViewModel.loadNativeLanguages()
        languageViewModel.loadTargetLanguages()

        refreshProfilePhoto()
        refreshUsername()


        // While isNotificationGranted is true, the ad consent and notification rows and their
        // dividers are hidden.
        if(PermissionChecker.isNotificationGranted(requireContext())) {
            ViewUtils.hide(binding.ivManageAdConsent)
            ViewUtils.hide(binding.tvManageAdConsent)
            ViewUtils.hide(binding.viewManageAdConsentBottomDivider)
            ViewUtils.hide(binding.ivNotification)
            ViewUtils.hide(binding.tvNotification)
            ViewUtils.hide(binding.checkboxNotification)
            ViewUtils.hide(binding.viewNotificationDivider)
        }
        // A logged-in user does not see the account management row.
        if(PermissionChecker.isLoggedIn(requireContext())) {
            ViewUtils.hide(binding.ivAccountManagement)
            ViewUtils.hide(binding.tvAccountManagement)
            ViewUtils.hide(binding.viewAccountManagement)
        }
    }

}
