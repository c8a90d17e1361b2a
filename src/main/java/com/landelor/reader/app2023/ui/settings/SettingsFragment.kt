/*
 * Runs the settings screen. It wires the profile, language, share, rate, ad-consent, notification,
 * account and licence rows to handlers, and binds the user name and avatar from the view model's
 * userInfo. Language lists arrive from LanguageSelectionVM and fill two lazily built selection
 * dialogs, and each dialog rejects a pick that matches the other language's code. An avatar change
 * goes from the photo picker to a 1:1 oval crop activity. The crop result comes back in
 * onActivityResult and is stored in both the view model and UserProfileStore on a background
 * coroutine.
 */
package com.landelor.reader.app2023.ui.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.instructor.ViewBindings
import app.instructor.ViewBindings.loadImageUrl
import com.welletia.model.UserInfo
import com.landelor.reader.app2023.R
import com.landelor.reader.app2023.activities.MainActivity
import com.landelor.reader.app2023.data.model.ui.LanguageUi
import com.landelor.reader.app2023.ui.language_selection.LanguageSelectionVM
import com.cyrilix.BaseRateDialog
import com.cyrilix.RateDialogFragment
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import app.consent.ConsentManager
import app.core.AssetReader
import app.core.RemoteConfigDefaults
import app.binding2.ProfileBinding
import ui.dialog2.ConfirmDialog
import ui.dialog2.LanguageSelectionDialog
import app.editname.EditNameDialog
import app.util.hide
import app.util.observeNonNull
import app.util.setClickListeners
import app.storage.LicensesHelper
import app.storage.PermissionRequester
import app.util.ShareHelper
import app.util.toStoreLink
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.notif2.StaticNotifManager
import app.media.ImageLoaderUtils
import app.subscription.openSubscriptionScreen
import profile.UserProfileStore

internal class SettingsFragment : SettingsBaseFragment<ProfileBinding, SettingsVM>() {

    /**
     * Scoped to this fragment through viewModels(), so the language lists and saved codes live as
     * long as this fragment does.
     */
    private val languageSelectionViewModel: LanguageSelectionVM by viewModels()

    /**
     * Built lazily so requireContext() runs only on first use, after the fragment is attached. The
     * first list update from observeLoading may be what creates it.
     */
    private val targetLanguageAdapter: LanguageSelectionDialog by lazy { createTargetLanguageAdapter() }

    private val nativeLanguageAdapter: LanguageSelectionDialog by lazy { createNativeLanguageAdapter() }

    /**
     * Used only on the account-management path when canShowNative is false.
     */
    private val consentForm: ConfirmDialog by lazy { creteConsentForm() }

    /**
     * Its logEvent receives the screen-view bundle built in trackSettingsScreen.
     */
    @Inject
    lateinit var analyticsManager: AssetReader

    override fun getViewModelClass(): Class<SettingsVM> = SettingsVM::class.java

    /**
     * Only registers listeners here. The handlers given to setClickListeners take the Int that
     * helper passes back, not the clicked View.
     */
    override fun onViewReady() {
        super.onViewReady()

        binding.ivAvatar.setOnClickListener { onAvatarClicked(it) }
        binding.layoutHeader.tvBack.setOnClickListener { onBackClicked(it) }
        binding.layoutHeader.ivHeaderAction.setOnClickListener { onHeaderActionClicked(it) }
        binding.tvNativeLanguage.setOnClickListener { onNativeLanguageClicked(it) }
        binding.tvTargetLanguage.setOnClickListener { onTargetLanguageClicked(it) }

        setClickListeners(listOf(binding.ivShare, binding.tvShare)) { onShareClicked(it) }
        setClickListeners(
            listOf(
                binding.ivRate,
                binding.tvRate
            )
        ) { onRateClicked(it) }

        setClickListeners(listOf(binding.ivManageAdConsent, binding.tvManageAdConsent)) { onManageAdConsentClicked(it) }
        // The listener reacts to any change of checked state, so each toggle starts a permission
        // request before anything is saved.
        binding.checkboxNotification.setOnCheckedChangeListener { button, isChecked ->
            onNotificationToggled(
                button,
                isChecked
            )
        }
        setClickListeners(
            listOf(
                binding.tvUserName,
                binding.viewUserName,
                binding.ivEditName
            )
        ) { onUserNameClicked(it) }

        setClickListeners(
            listOf(
                binding.tvAccountManagement,
                binding.ivAccountManagement
            )
        ) { onAccountManagementClicked(it) }

        setClickListeners(
            listOf(
                binding.ivLicences,
                binding.tvLicences
            )
        ) { onLicencesClicked(it) }
    }

    /**
     * Routes each non-null language list into the matching selection dialog, so a dialog can
     * receive data before it is ever shown.
     */
    override fun observeLoading() {
        super.observeLoading()
        observeNonNull(this, languageSelectionViewModel.nativeLanguages) { onNativeLanguageListChanged(it) }
        observeNonNull(this, languageSelectionViewModel.targetLanguages) { onTargetLanguageListChanged(it) }
    }

    override fun onInitialize() {
        super.onInitialize()

        // The Boolean result switches the ad-consent icon, label and divider between visible and
        // gone together.
        ConsentManager.checkCanRequestAds(activity) { result ->
            updateAdConsentVisibility(result)
        }

        // Seeds the checkbox from the stored notification state rather than from the view model.
        binding.checkboxNotification.isChecked = StaticNotifManager.isNotifEnabled(requireActivity())

        trackSettingsScreen()

        binding.layoutHeader.setTitle(getString(R.string.settings_name))
        binding.layoutHeader.ivSettings.isVisible = false
        // Labels come from the view model's current values before the language lists finish
        // loading.
        binding.tvTargetLanguage.text = viewModel.getTargetLanguage()
        binding.tvNativeLanguage.text = viewModel.getNativeLanguage()

        // These loads publish to the lists observed in observeLoading, which then fill the
        // dialogs.
        languageSelectionViewModel.loadNativeLanguages()
        languageSelectionViewModel.loadTargetLanguages()

        initObservers()

        // When this flag is true, the ad-consent and notification rows are hidden, dividers
        // included.
        if (RemoteConfigDefaults.canShowNative(requireContext())) {
            binding.ivManageAdConsent.hide()
            binding.tvManageAdConsent.hide()
            binding.viewManageAdConsentBottomDivider.hide()
            binding.ivNotification.hide()
            binding.tvNotification.hide()
            binding.checkboxNotification.hide()
            binding.viewNotificationDivider.hide()
        }

        // When this flag is true, the account-management row is hidden.
        if (RemoteConfigDefaults.canShowBanner(requireContext())) {
            binding.ivAccountManagement.hide()
            binding.tvAccountManagement.hide()
            binding.viewAccountManagement.hide()
        }
    }

    /**
     * Uses viewLifecycleOwner, so updates stop once the view is destroyed, even if the fragment
     * lives on.
     */
    private fun initObservers() {
        viewModel.userInfo.observe(viewLifecycleOwner) { userInfo ->
            bindUserInfo(userInfo)
        }
    }

    /**
     * The shared text is the store link that toStoreLink builds from the host's package name.
     */
    private fun onShareClicked(index: Int) {
        ShareHelper.shareText(requireActivity(), activity?.packageName.toStoreLink())
    }

    private fun onRateClicked(index: Int) {
        showRateDialog()
    }

    private fun onManageAdConsentClicked(index: Int) {
        // Requires the host to be MainActivity; the cast throws a ClassCastException for any other
        // host.
        val main = activity as MainActivity
        ConsentManager.askConsent(main, null, true)
    }

    private fun onNotificationToggled(button: CompoundButton, isChecked: Boolean) {
        PermissionRequester.request(requireActivity()) { granted ->
            onNotificationPermissionResult(isChecked, granted)
        }
    }

    /**
     * A denied permission always stores false, whatever state the user asked for. For example,
     * ticking the box without the permission saves disabled.
     */
    private fun onNotificationPermissionResult(isChecked: Boolean, granted: Boolean) {
        if (granted) {
            StaticNotifManager.savePermissionAndNotify(requireActivity(), isChecked)
        } else {
            StaticNotifManager.savePermissionAndNotify(requireActivity(), false)
        }
    }

    private fun onUserNameClicked(index: Int) {
        showEditNameDialog()
    }

    private fun onAccountManagementClicked(index: Int) {
        // Without direct access, the confirmation dialog leads to the account management screen
        if (!RemoteConfigDefaults.canShowNative(requireContext())) {
            // The dialog's positive button opens the subscription screen; any other outcome does
            // nothing.
            consentForm.showWithCallback(onPositiveButtonClickedListener = {
                openAccountManagement()
            })
        } else {
            navigate(SettingsFragmentDirections.toAccountManagement())
        }
    }

    private fun openAccountManagement() {
        openSubscriptionScreen(requireActivity(), "SETTINGS_ACCOUNT_MANAGEMENT")
    }

    private fun onLicencesClicked(index: Int) {
        openLicencesScreen()
    }

    /**
     * Opens the system photo picker limited to images; the chosen Uri arrives in onImagePicked
     * through imagePickerLauncher.
     */
    private fun onAvatarClicked(view: View) {
        imagePickerLauncher.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }

    private fun onTargetLanguageClicked(view: View) {
        targetLanguageAdapter.show()
    }

    private fun onNativeLanguageClicked(view: View) {
        nativeLanguageAdapter.show()
    }

    private fun onNativeLanguageListChanged(list: List<LanguageUi>) {
        nativeLanguageAdapter.setLanguages(list)
    }

    private fun onTargetLanguageListChanged(list: List<LanguageUi>) {
        targetLanguageAdapter.setLanguages(list)
    }

    private fun updateAdConsentVisibility(isVisible: Boolean) {
        with(binding) {
            tvManageAdConsent.isVisible = isVisible
            ivManageAdConsent.isVisible = isVisible
            viewManageAdConsentBottomDivider.isVisible = isVisible
        }
    }

    private fun onBackClicked(view: View) {
        navBack()
    }

    /**
     * The name falls back to UserProfileStore when userInfo is null or its name is empty. For the
     * avatar, a non-empty profileImage URL comes first, then the stored base64 image, and when
     * both are empty the current image stays. Example: name "" with no profileImage but a stored
     * base64 image shows the stored name and the decoded bitmap.
     */
    private fun bindUserInfo(userInfo: UserInfo?) {
        val userName =
            if (userInfo?.name.isNullOrEmpty()) UserProfileStore.getUserName() else userInfo?.name
        val imgBase64 = UserProfileStore.getImageBase64()
        if (userInfo?.profileImage.isNullOrEmpty().not()) {
            binding.ivAvatar.loadImageUrl(userInfo?.profileImage)
        } else if (imgBase64.isNotEmpty()) {
            binding.ivAvatar.setImageBitmap(ImageLoaderUtils.decodeBitmap(imgBase64))
        }

        binding.tvUserName.text = userName

    }

    private fun onHeaderActionClicked(view: View) {
        navigate(SettingsFragmentDirections.toLikes())
    }

    /**
     * Shown through the BaseRateDialog type with the flag set to true.
     */
    private fun showRateDialog() {
        val dialog: BaseRateDialog = RateDialogFragment()
        dialog.showDialog(requireActivity(), true)
    }

    /**
     * Does nothing when mainActivity is null.
     */
    private fun openLicencesScreen() {
        mainActivity?.let { main ->
            LicensesHelper.showLicenses(main)
        }
    }

    /**
     * For a null selection, `&&` short-circuits, so the handler is skipped and the callback
     * returns false.
     */
    private fun createNativeLanguageAdapter() =
        LanguageSelectionDialog(requireContext()) { it != null && onNativeLanguageSelected(it) }

    private fun createTargetLanguageAdapter() =
        LanguageSelectionDialog(requireContext()) { it != null && onTargetLanguageSelected(it) }

    /**
     * The crop activity was started against this fragment, so its result arrives through this
     * legacy callback. Any resultCode other than RESULT_OK is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            Log.d("onActivityResultInSett", "")
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                // The context is captured before the coroutine starts, because requireContext()
                // would throw if the fragment detached while the Default-dispatcher work runs.
                // view?.context, by contrast, can be null at that point.
                val context = requireContext()
                lifecycleScope.launch(Dispatchers.Default) {
                    val bitmap = ImageLoaderUtils.uriToBitmap(result.uri, context)
                    val imageFile = ViewBindings.saveProfilePhoto(view?.context, result.uri)
                    // The view model receives the saved file's path here, while the same image is
                    // also kept as base64 in UserProfileStore.
                    viewModel.updateUserInfo(value = imageFile?.absolutePath)
                    ImageLoaderUtils.bitmapToBase64(bitmap)?.let {
                        UserProfileStore.saveImageBase64(it)
                    }
                }
            }
        }
    }

    /**
     * saveUserName runs on every dismiss and reads the name back from UserProfileStore rather than
     * from the dialog.
     */
    private fun showEditNameDialog() {
        EditNameDialog.show3(
            mainActivity,
            R.color.amber_sae_ece,
            object : EditNameDialog.DismissListener {
                override fun onDismiss() {
                    saveUserName()
                }
            }
        )

    }

    private fun creteConsentForm() = ConfirmDialog(requireContext())

    /**
     * Here value carries the stored base64 string, whereas onActivityResult passes a file path in
     * the same parameter.
     */
    private fun saveUserName() {
        val imgBase64 = UserProfileStore.getImageBase64()
        viewModel.updateUserInfo(name = UserProfileStore.getUserName(), value = imgBase64)
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * created, as the Activity Result API requires before the fragment is started.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { imageUri: Uri? -> onImagePicked(imageUri) }

    /**
     * A null Uri means the picker returned nothing and is ignored. Otherwise the crop is fixed at
     * a square ratio with an oval shape, and the result returns with
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private fun onImagePicked(imageUri: Uri?) {
        imageUri?.let { uri ->
            CropImage.activity(uri)
                .setAspectRatio(1, 1)
                .setCropShape(CropImageView.CropShape.OVAL)
                .start(requireContext(), this)
        }
    }


    /**
     * Returning false reports a rejected pick to the dialog's callback. Example: with target code
     * "es", choosing native "es" shows the error and nothing is saved.
     */
    private fun onNativeLanguageSelected(ui: LanguageUi): Boolean {
        if (languageSelectionViewModel.targetLanguageCode == ui.languageCode) {
            helper.showError(
                description = getString(R.string.error_description),
                positiveButtonText = getString(R.string.error_go_back)

            )
            return false
        }

        languageSelectionViewModel.saveNativeLanguage(ui.languageCode)
        binding.tvNativeLanguage.text = ui.languageName

        // Switching the locale does not redraw labels that are already shown, so
        // applyLocalizedTexts re-reads them afterwards.
        mainActivity?.setAppLocale(ui.languageCode)
        applyLocalizedTexts()
        return true
    }

    /**
     * Mirrors onNativeLanguageSelected against the native code but leaves the app locale
     * unchanged.
     */
    private fun onTargetLanguageSelected(ui: LanguageUi): Boolean {
        return if (languageSelectionViewModel.nativeLanguageCode == ui.languageCode) {
            helper.showError(
                description = getString(R.string.error_description),
                positiveButtonText = getString(R.string.error_go_back)
            )
            false
        } else {
            languageSelectionViewModel.saveTargetLanguage(ui.languageCode)
            binding.tvTargetLanguage.text = ui.languageName
            true
        }


    }

    /**
     * Logs one event whose item_id is the localized screen title.
     */
    private fun trackSettingsScreen() {
        val bundle = Bundle()
        bundle.putString("item_id", getString(R.string.settings_name))
        analyticsManager.logEvent(bundle)
    }

    /**
     * Reloads each visible label from resources so the screen matches the newly set locale without
     * being recreated. The ad-consent text comes from another module's R class.
     */
    private fun applyLocalizedTexts() {
        binding.layoutHeader.setTitle(getString(R.string.settings_name))
        binding.layoutHeader.tvBack.setText(R.string.word_phrase_text_back)
        binding.tvUserName.hint = mainActivity?.getString(R.string.settings_enter_username)
        binding.tvNativeLanguageTitle.setText(R.string.settings_title_native_language)
        binding.tvTargetLanguageTitle.setText(R.string.settings_title_target_language)
        binding.tvManageAdConsent.setText(com.valsaria.R.string.byelab_settings_ad_text)
        binding.tvAccountManagement.setText(R.string.settings_account_management)
        binding.tvRate.setText(R.string.settings_rate)
        binding.tvShare.setText(R.string.settings_share)
        binding.tvNotification.setText(R.string.settings_notification)
        binding.tvLicences.setText(R.string.licences)
    }

    override fun getLayoutId(): Int = R.layout.fragment_settings


}
