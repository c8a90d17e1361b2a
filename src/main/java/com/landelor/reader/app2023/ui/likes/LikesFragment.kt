/*
 * Shows the user's liked words and phrases, with an empty-state image and text when there are
 * none. Setup runs in the base class's callbacks: observeLoading subscribes to viewModel.likes,
 * and onInitialize attaches the adapter and asks the view model to load. Each emitted list flows
 * through updateLikesList into the adapter, and like taps go back to the view model, which reloads
 * the list.
 */
package com.landelor.reader.app2023.ui.likes

import android.os.Bundle
import android.view.View
import com.landelor.reader.app2023.LayoutResources
import com.landelor.reader.app2023.StringResourceIds
import app.binding2.LikesBinding
import app.core.AssetReader
import app.core.TextToSpeechHelper
import app.util.hide
import app.util.observeNonNull
import app.util.show
import com.landelor.reader.app2023.data.model.ui.LikesUi
import com.landelor.reader.app2023.data.model.ui.WordPhraseUi

class LikesFragment : LikesBase<LikesBinding, LikesVM>() {

    /**
     * Both managers are lateinit and must be assigned before onInitialize or the first speech tap,
     * or access throws UninitializedPropertyAccessException.
     */
    lateinit var analyticsManager: AssetReader
    lateinit var ttsManager: TextToSpeechHelper

    /**
     * Created once per fragment instance and reused across view recreation, which is why
     * onDestroyView detaches it from the RecyclerView.
     */
    private val adapter: LikesAdapter by lazy { createAdapter() }

    override fun getViewModelClass() = LikesVM::class.java

    override fun getLayoutId(): Int = LayoutResources.fragment_likes


    override fun onViewReady() {
        super.onViewReady()
        with(binding.layoutHeader) {
          settings.setOnClickListener {
            navigateToSettings(it)
        }
        back.setOnClickListener { onActionClick(it) }
      }
    }


    override fun observeLoading() {
        super.observeLoading()
        observeNonNull(viewModel.likes, this::updateLikesList)
    }

    override fun onInitialize() {
        super.onInitialize()
        logItemView()
      binding.layoutHeader.setTitle(getString(StringResourceIds.likes_name))
        binding.rvLikes.adapter = adapter
        viewModel.getAllLikedItems()
    }

    override fun onDestroyView() {
        binding.rvLikes.adapter = null
        super.onDestroyView()
    }

    private fun createAdapter(): LikesAdapter =
        LikesAdapter(this::onLikeClicked, this::onTextToSpeechClicked)

    private fun onLikeClicked(item: WordPhraseUi) = viewModel.addOrDeleteLikedItem(item)

    /**
     * Passes the row's completion callback into speak's completion lambda, so the nested row
     * learns when speech ends.
     */
    private fun onTextToSpeechClicked(txt: String, type: String, onSpeechCompleted: () -> Unit) =
        ttsManager.speak(txt, type) {
            invokeCallback(onSpeechCompleted)
        }

    private fun invokeCallback(onSpeechCompleted: () -> Unit) = onSpeechCompleted.invoke()

    private fun logItemView() {
        val bundle = Bundle()
        bundle.putString("item_id", getString(StringResourceIds.likes_name))
        analyticsManager.logEvent(bundle)
    }

    private fun navigateToSettings(it: View) =
        navigate(LikesFragmentDirections.toSettingsFragment())

    private fun onActionClick(view: View) = navBack()

    /**
     * For an empty list the RecyclerView is hidden and the empty image and text are shown; the
     * list is still submitted so stale rows are cleared.
     */
    private fun updateLikesList(list: List<LikesUi>) = with(binding) {
        if (list.isEmpty()) {
            rvLikes.hide()
            ivEmpty.show()
            tvEmpty.show()
        } else {
            rvLikes.show()
            ivEmpty.hide()
            tvEmpty.hide()
        }
        adapter.submitList(list)
    }
}
