package com.jalmeria.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.ui.binding.TutorialDialogBinding
import com.github.lanvotor.tutorial.BaseTutorialAdapter
import com.github.lanvotor.tutorial.ByelabBaseTutorialActivity
import com.github.lanvotor.tutorial.Tutorial
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.valsaria.DrawableResources
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.jalmeria.model.HistoricEventModel
import app.ads2.AdManager
import app.editname.EditNameDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.media.ImageLoaderUtils
import network.ApiProvider
import profile.UserProfileStore
import app.tutor.TutorViewModel

/**
 * Builds the pager adapter in onCreate and reuses that one instance for every later pager refresh.
 */
abstract class OTutorialActivity : ByelabBaseTutorialActivity<TutorialDialogBinding>(),
    TutorialPagerAdapter.TutorialListener {

    private var adapter: TutorialPagerAdapter? = null

    /**
     * A cancelled pick yields a null uri, which startCrop ignores.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri: Uri? ->
        startCrop(this, uri)
    }

    private val viewModel: TutorViewModel by viewModels()

    /**
     * Image resource passed to the pager adapter; when null, ocean_generic_image is used.
     */
    protected open val optionalColor: Int? = null
    protected open val defaultPageIndex: Int = 1
    protected open val backgroundColorRes: Int = android.R.color.white

    override fun getViewBinding(): TutorialDialogBinding = TutorialDialogBinding.inflate(layoutInflater)

    /**
     * Returns the adapter built in onCreate when present, so the base class and this activity
     * share one instance.
     */
    override fun getPagerAdapter(context: Context, list: List<Tutorial.Page>): TutorialPagerAdapter =
        adapter ?: TutorialPagerAdapter(
            context,
            list,
            getThemeColor(),
            this,
            optionalColor ?: DrawableResources.ocean_generic_image
        )

    override fun getNativeAd(): View = binding.rootInside
    override fun getBannerLayout(): LinearLayout = binding.bottomBanner
    override fun getAdType(): ByelabBaseTutorialActivity.AdType = ByelabBaseTutorialActivity.AdType.O
    override fun getNativeSlot(): View? = null
    override fun getNativeLargeLayout(): LinearLayout = binding.nativeLarge
    override fun getBtnNext(): TextView = binding.btnNext
    override fun getViewPager(): ViewPager = binding.pager

    override fun onClose() {
        // Picked images go through an oval 1:1 crop before reaching the profile store.
        imagePickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        Firebase.analytics.logEvent("tutorial_user_gallery_click", null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK) {
                // Decoding and encoding run off the main thread. Pager updates are switched back
                // to Main below.
                CoroutineScope(Dispatchers.Default).launch {
                    val uri = result.uri
                    ImageLoaderUtils.bitmapToBase64(
                        ImageLoaderUtils.uriToBitmap(uri, this@OTutorialActivity)
                    )?.let { encodedImage ->
                        UserProfileStore.saveImageBase64(encodedImage)
                        // Logged only when encoding produced a value. The pager is still refreshed
                        // either way.
                        Firebase.analytics.logEvent("tutorial_user_changed_profile_img", null)
                    }

                    // Re-setting the adapter rebuilds the pager's pages.
                    CoroutineScope(Dispatchers.Main).launch {
                        val adapter = this@OTutorialActivity.adapter
                        binding.pager.let { viewPager ->
                            viewPager.adapter = adapter
                            // Jumps to the final page, e.g. count 5 selects index 4.
                            adapter!!.count.let { viewPager.setCurrentItem(it - 1) }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        UserProfileStore.initialize(this)

        ApiProvider.initialize(this)

        // Wire up the "back" arrow so it navigates to the previous tutorial page.
        binding.imageBack.setOnClickListener { goToPreviousPage(this) }

        // Initialize the ViewPager adapter with the prepared pages list.
        val context: Context = binding.root.context
        val items: List<Tutorial.Page> = getPages()
        val ap: Int = getThemeColor()
        adapter = TutorialPagerAdapter(context, items, ap, this, optionalColor ?: DrawableResources.ocean_generic_image)

        // Apply the colorful border drawable to the "Next" button.
        val selector: Drawable = createBorderDrawable(false, DrawableResources.o_btn_colorful_border) as Drawable
        binding.btnNext.background = selector

        // Tint the "Next" button text with the theme color.
        binding.btnNext.setTextColor(ContextCompat.getColor(this, getThemeColor()))

        // Check whether at least one EVENTS page is present — used below to decide
        // whether to subscribe to historic-event data updates.
        val hasEventsPage = getPages().any { it.type == BaseTutorialAdapter.Type.EVENTS }

        // Load the historic events; the result is observed below only when an events page is present.
        viewModel.fillTodayHistoricEvent()

        if (hasEventsPage) {
            // Observes with this activity's lifecycle, so updates stop once it is destroyed.
            viewModel.getHistoricEvent().observe(this) { model: HistoricEventModel? ->
                onHistoricEventLoaded(this, model)
            }
        }

        // Apply the configurable background color to the root view.
        binding.rootInside.setBackgroundColor(
            ContextCompat.getColor(this, backgroundColorRes)
        )
    }

    override fun onEditNameRequested(runnable: Runnable) {
        runWithAdGate(runnable)
    }

    /**
     * Show the name edit dialog with the theme color, and run the given action
     * when it is dismissed.
     */
    private fun runWithAdGate(action: Runnable) {
        EditNameDialog.show3(this, getThemeColor(), object : EditNameDialog.DismissListener {
            // The action runs only after the dialog is dismissed, not when it is shown.
            override fun onDismiss() = action.run()
        })
    }

    override fun onSelectedPageChanged(i: Int) {
        // Hide the "back" arrow on the first page; show it on any other page.
        binding.imageBack.visibility = if (i == 0) View.GONE else View.VISIBLE
    }

    override fun createPages(): MutableList<Tutorial.Page> {
        // When "skip_default_pages" is set, the default EVENTS/PROFILE pages are only
        // appended if the subclass-defined page list is empty.
        val adManager = AdManager.get(this)
        // Built-in pages are skipped only when this flag is set and the subclass supplied at least
        // one page.
        val skipDefaults = adManager.hasFeature("skip_default_pages")

        val pages: ArrayList<Tutorial.Page> = getDesignPages() as ArrayList<Tutorial.Page>

        // Only inject built-in pages when the list is empty or defaults are allowed.
        if (pages.isEmpty() || !skipDefaults) {
            pages.add(Tutorial.Page(type = BaseTutorialAdapter.Type.EVENTS))
            pages.add(Tutorial.Page(type = BaseTutorialAdapter.Type.PROFILE))
        }

        // Move the LAST page in the list to the configured position
        // ("tutor_empty_page_position", or defaultPageIndex when it is 0).
        val emptyPagePosition = AdManager.get(this).getInt("tutor_empty_page_position")
        // Lists of two or fewer pages keep their order.
        if (pages.size > 2) {
            // Positions are 1-based. A configured 0 falls back to defaultPageIndex, so by default
            // the moved page becomes the first page.
            val configuredPosition: Int = when (emptyPagePosition) {
                0 -> defaultPageIndex
                else -> emptyPagePosition
            }

            // Clamp positions beyond the list size.
            val safePosition = if (configuredPosition > pages.size)
                pages.size - 1 else configuredPosition

            // Removal comes first, so the insert index is taken from the shortened list. A
            // position of 3 on 4 pages inserts at index 2 of the remaining 3.
            val lastPage = pages.removeAt(pages.indexOf(pages.last()))
            pages.add(safePosition - 1, lastPage)
        }
        return pages
    }

    companion object {

        private fun goToPreviousPage(activity: OTutorialActivity) {
            // The back arrow is hidden on page 0, so this normally runs from page 1 or later.
            activity.binding.pager.setCurrentItem(
                activity.binding.pager.currentItem - 1, true
            )
        }

        private fun onHistoricEventLoaded(activity: OTutorialActivity, historicEvent: HistoricEventModel?) {
            // The adapter is reattached before the event model is set on it.
            activity.binding.pager.adapter = activity.adapter
            activity.adapter?.setEventModel(historicEvent!!)
        }

        private fun startCrop(activity: OTutorialActivity, uri: Uri?) {
            uri?.let {
                CropImage.activity(it)
                    .setAspectRatio(1, 1)
                    .setCropShape(CropImageView.CropShape.OVAL)
                    .start(activity)
            }
        }

    }
}
