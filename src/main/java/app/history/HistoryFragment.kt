/*
 * Shows the user's favourite translations in a bottom sheet styled by TranslateStyles.
 * onCreateView obtains the HistoryViewModel and inflates the binding, and both lateinit fields
 * must be set before onViewCreated uses them. onViewCreated connects a HistoryAdapter: each
 * historyList emission is filtered to favourites and submitted, and row taps for favourite, speak
 * and delete go to the view model or VoiceManager. The sheet never edits its list directly and
 * redraws only on emissions.
 */
package app.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.translate.databinding.FavListDialogBinding
import viewmodel.HistoryViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alvolor.TranslateStyles
import com.alvolor.repo.TranslateHistory
import voice.VoiceManager
import historylist.HistoryAdapter

class HistoryFragment : BottomSheetDialogFragment() {
    lateinit var viewModel: HistoryViewModel
    lateinit var binding: FavListDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, TranslateStyles.ResultBottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the view model survives view recreation but not the
        // fragment.
        viewModel = ViewModelProvider(this)[HistoryViewModel::class.java]
        binding = FavListDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = HistoryAdapter()

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view gets one fresh observer instead of stacked ones.
        viewModel.historyList.observe(viewLifecycleOwner) { list ->
            updateHistoryList(adapter, this@HistoryFragment, list)
        }
        binding.rvFav.adapter = adapter

        adapter.listener = object : HistoryAdapter.Listener {
            override fun onFavoriteClick(history: TranslateHistory) {
                viewModel.toggleFavorite(history)
            }

            override fun onSpeakClick(history: TranslateHistory) {
                VoiceManager.speak(activity, history.targetText)
            }

            override fun onDeleteClick(history: TranslateHistory) {
                viewModel.deleteHistory(history)
            }
        }
    }

    private fun updateHistoryList(
        adapter: HistoryAdapter,
        fragment: HistoryFragment,
        list: List<TranslateHistory>
    ) {
        // Only favourites are listed here
        val filteredList = list.filter { it.isFav == true }

        adapter.submitList(filteredList)

        fragment.binding.apply {
            // Exactly one of the list and the empty-state text is visible. Example: zero
            // favourites hides rvFav and shows txtNoFav.
            rvFav.visibility = if (filteredList.isEmpty()) View.GONE else View.VISIBLE
            txtNoFav.visibility = if (filteredList.isNotEmpty()) View.GONE else View.VISIBLE
        }
    }
}
