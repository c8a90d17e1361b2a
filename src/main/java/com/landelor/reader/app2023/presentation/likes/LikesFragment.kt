/*
 * Shows the user's liked words and phrases, with an empty state when there are none. initViews
 * attaches the adapter and asks the view model to load the likes, and the list comes back through
 * the LiveData observed in observeLikes. Each emission switches between the list and the empty
 * views and replaces the adapter's contents. Adapter callbacks either toggle a like through the
 * view model, which then reloads the whole list, or speak the text through TtsManager.
 */
package com.landelor.reader.app2023.presentation.likes

import android.os.Bundle
import base.navigate
import com.landelor.reader.app2023.R
import com.landelor.reader.app2023.data.model.ui.WordPhraseUi
import databinding.FragmentLikesBinding
import app.util.hide
import extensions.observe
import app.util.show
import javax.inject.Inject
import managers.AnalyticsManager
import managers.TtsManager
import ui.BaseFragment
import ui.LikesAdapter

class LikesFragment : BaseFragment<FragmentLikesBinding, LikesVM>() {
    @Inject
    lateinit var ttsManager: TtsManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Built on first access to likesAdapter; the Lazy keeps one adapter for the life of this
     * fragment instance.
     */
    private val adapterLazy = lazy {
        LikesAdapter(::onLikeClicked, ::onTextToSpeechClicked)
    }

    private val likesAdapter by adapterLazy


    /**
     * The row is not changed here; the view model reloads the list after the toggle, and the new
     * list reaches the adapter through the observer below.
     */
    private fun onLikeClicked(text: WordPhraseUi) {
        viewModel.addOrDeleteLikedItem(text)
    }

    private fun onTextToSpeechClicked(text: String, lang: String, onDone: () -> Unit) {
        // The adapter's onDone runs from TtsManager's completion callback, whenever TtsManager
        // calls it.
        ttsManager.speak(text, lang) {
            onDone()
        }
    }

    override fun getViewModelClass(): Class<LikesVM> {
        return LikesVM::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_likes
    }

    private fun sendScreenAnalytics() {
        val bundle = Bundle()
        // The value is the localized screen name, so what gets logged depends on the device
        // language.
        bundle.putString("item_id", getString(R.string.likes_name))
        analyticsManager.logEvent(bundle)
    }

    override fun observeLikes() {
        super.observeLikes()
        // For example, unliking the last item emits an empty list, which hides rvLikes and shows
        // the empty image and text.
        observe(viewModel.getLikedItems()) { items ->
            // Show the empty state only when there is nothing liked yet
            if (items.isEmpty()) {
                binding.rvLikes.hide()
                binding.ivEmpty.show()
                binding.tvEmpty.show()
            } else {
                binding.rvLikes.show()
                binding.ivEmpty.hide()
                binding.tvEmpty.hide()
            }

            likesAdapter.submitList(items)
        }
    }

    override fun initViews() {
        super.initViews()
        initBaseViews()
        sendScreenAnalytics()
        binding.header.setTitle(getString(R.string.likes_name))
        binding.rvLikes.adapter = likesAdapter
        // The result arrives through the LiveData observed in observeLikes, not as a return value.
        viewModel.getAllLikedItems()
    }

    override fun initListeners() {
        super.initListeners()
        binding.header.imgInfo.setOnClickListener {
            navigate(LikesFragmentDirections.actionToInfo())
        }

        binding.header.imgBack.setOnClickListener {
            navigateBack()
        }
    }

}
