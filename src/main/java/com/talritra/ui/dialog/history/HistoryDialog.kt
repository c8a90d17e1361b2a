/*
 * Shows a bottom sheet that lists one book's saved highlights or translated words, and deletes an
 * entry when it is tapped. The navigation arguments reach HistoryViewModel in onCreate.
 * onViewCreated then observes the view model's history and fills one RecyclerView with the adapter
 * that matches currentTab. Tapping the title or subtitle marks a selection and hands
 * BookReaderActivity's showConfigPopup a callback. That callback recolours the labels, updates
 * currentTab and sets the view-model tab, whose new emission makes the observer swap adapters.
 */
package com.talritra.ui.dialog.history

import app.adapters.BaseListAdapter
import app.adapters.HighlightAdapter
import app.adapters.TranslationAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import args.HistoryArgs
import app.binding.DialogHistoryBinding
import com.talritra.BookReaderActivity
import com.talritra.Colors
import com.talritra.Styles
import com.talritra.ViewIds
import com.talritra.model.HighlightData
import com.talritra.model.History.Companion.filterAndSortHighlights
import com.talritra.model.History.Companion.sortTranslatedWords
import com.talritra.model.TranslatedWord
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.reader.ui.DividerItemDecoration
import app.network.ActivityMatcher

class HistoryDialog : BottomSheetDialogFragment(), View.OnClickListener {

    private val highlightClickListener = HighlightClickListener()
    private val wordClickListener = WordClickListener()

    private var _binding: DialogHistoryBinding? = null
    private val binding: DialogHistoryBinding
        get() = _binding!!
    private val viewModel by viewModels<HistoryViewModel>()
    private val args by navArgs<HistoryArgs>()

    private val highlightAdapter = HighlightAdapter(highlightClickListener)
    private val wordAdapter = TranslationAdapter(wordClickListener)

    /**
     * Read by the history observer to choose the adapter; it starts on highlights to match the
     * title label selected in onViewCreated.
     */
    private var currentTab = HistoryViewModel.HistoryTab.HIGHLIGHTS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so the keys are in place before onViewCreated starts
        // observing the history.
        viewModel.setBookKeys(args.bookId, args.bookName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let {
            it.titleText.setOnClickListener(this)
            it.subtitleText.setOnClickListener(this)

            it.titleText.isSelected = true

            it.historyList.addItemDecoration(DividerItemDecoration(Color.LTGRAY, 1))
        }

        // Fires for each History emission, including the one after each setTab; a null History
        // leaves the list unchanged.
        viewModel.getHistory().observe(viewLifecycleOwner) { history ->
            if (history != null) {
                if (currentTab == HistoryViewModel.HistoryTab.HIGHLIGHTS) {
                    binding.historyList.adapter = highlightAdapter
                    highlightAdapter.submitList(history.highlightData.filterAndSortHighlights())
                } else {
                    binding.historyList.adapter = wordAdapter
                    wordAdapter.submitList(history.translatedWords.sortTranslatedWords())
                }
            }
        }
    }

    override fun getTheme(): Int {
        return Styles.BrBottomSheetDialogTheme
    }

    override fun onClick(view: View?) {
        if (!ActivityMatcher.isAlive(activity)) {
            return
        }

        // Selection follows the clicked view's id: an id matching neither button clears both
        // labels, and updateTabs then falls back to the words tab.
        binding.titleText.isSelected =  view?.id == ViewIds.btnHighlights
        binding.subtitleText.isSelected =  view?.id == ViewIds.btnWords

        // The colours are resolved now, after the isAlive check, and captured by the popup
        // callback.
        val unselectedColor: Int = ContextCompat.getColor(requireActivity(), Colors.br_history_tab_unselected_color)
        val whiteColor: Int = ContextCompat.getColor(requireActivity(), Colors.white)

        (activity as BookReaderActivity).showConfigPopup {
            updateTabs(whiteColor, unselectedColor)
        }
    }

    // Colours the tab labels by selection and switches the shown history list.
    private fun updateTabs(selectedColor: Int, unselectedColor: Int) {
        binding.let {
            it.titleText.setTextColor(if (it.titleText.isSelected) selectedColor else unselectedColor)
            it.subtitleText.setTextColor(if (it.subtitleText.isSelected) selectedColor else unselectedColor)

            // currentTab is updated before setTab because setTab triggers a new emission whose
            // observer reads currentTab to pick the adapter.
            currentTab = if (it.titleText.isSelected)
                HistoryViewModel.HistoryTab.HIGHLIGHTS
            else
                HistoryViewModel.HistoryTab.WORDS
            viewModel.setTab(currentTab)
        }
    }

    private inner class HighlightClickListener : BaseListAdapter.OnItemClickListener<HighlightData> {
        override fun onItemClick(item: HighlightData, position: Int) {
            // Tapping a highlight deletes it through the view model for the current book.
            viewModel.deleteHighlight(item)
        }
    }

    private inner class WordClickListener : BaseListAdapter.OnItemClickListener<TranslatedWord> {
        override fun onItemClick(item: TranslatedWord, position: Int) {
            // Tapping a word deletes its translation the same way.
            viewModel.deleteWord(item)
        }
    }

}
