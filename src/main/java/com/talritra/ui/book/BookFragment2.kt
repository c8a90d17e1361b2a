/*
 * Shows one page of a book's text and redraws the saved highlights and underlines for that page on
 * top of it. It also turns popup actions on a text selection into a saved highlight, a navigation
 * to translation, or a clipboard copy. The title, author and tab position passed to newInstance
 * are read back in onCreate, and onViewCreated attaches observers for page text, font size,
 * typeface, translation result and history. pageNumber and highlights are shared between these
 * paths: handleHistory filters by pageNumber, onKeywordChanged reuses the filtered list, and new
 * highlights are saved under pageNumber.
 */
package com.talritra.ui.book

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import app.binding.AbstractReaderBinding
import common.debug
import common.isAlive
import app.reader.ui.AppUtils
import book.BookViewModel
import reader.ui.BaseReaderFragment
import com.talritra.Colors
import com.talritra.LayoutIds
import com.talritra.ViewIds
import com.talritra.model.HighlightData
import com.talritra.model.History
import com.talritra.view.BookTextView

class BookFragment2 : BaseReaderFragment<AbstractReaderBinding>(LayoutIds.br_fragment_page),
    BookTextView.SelectionListener {

    companion object {
        /**
         * Bundle keys that newInstance writes and onCreate reads, so both sides must use the same
         * constants.
         */
        private val arg_tab_position = "arg_tab_position"
        private val arg_title = "title"
        private val arg_author = "author"

        /**
         * Passes the parameters through the arguments bundle rather than a constructor, so a
         * fragment the framework recreates still gets them.
         */
        fun newInstance(tabPosition: Int, title: String, author: String) = BookFragment2().apply {
            val bundle = Bundle()
            bundle.putInt(arg_tab_position, tabPosition)
            bundle.putString(arg_title, title)
            bundle.putString(arg_author, author)
            arguments = bundle
        }
    }

    /**
     * Scoped to the hosting activity, so the page text, font size, typeface id and translation
     * result come from the instance the activity shares.
     */
    private val viewModel2 by activityViewModels<BookViewModel>()
    private var tabPosition: Int = 0
    private var title: String? = null
    private var author: String? = null
    /**
     * The page on screen, set by onPageChanged and used both to filter history highlights and to
     * tag new saves.
     */
    private var pageNumber: Int = 0
    /**
     * Holds only this page's highlights and is passed to highlightMatches, so keyword matches are
     * drawn with them.
     */
    private var highlights: List<HighlightData> = emptyList()

    /**
     * Rebuilds the page by resetting its text and then reapplying each highlight. A null history
     * or highlight list gives an empty list and plain text. For example, with highlights on pages
     * 3 and 5 and pageNumber 5, only the page-5 entries are drawn.
     */
    private fun handleHistory(history: History?) {
        // Only the highlights of the page currently shown
        highlights = (history?.highlightData?.filter {
            it.pageNumber == pageNumber
        } ?: emptyList())

        // Text is taken from the shared pageText rather than from the history argument, with empty
        // text when pageText holds no value.
        binding.content.setHtmlText(viewModel2.pageText.value?.second ?: "")

        highlights.forEach {
            // isUnderLine chooses an underline over a background colour, over the offsets recorded
            // by onPopupAction.
            if (it.isUnderLine) {
                binding.content.underlineRange(
                    startIndex = it.selectionStart,
                    endIndex = it.selectionEnd,
                )
            } else {
                binding.content.highlightBackground(
                    startIndex = it.selectionStart,
                    endIndex = it.selectionEnd,
                    bgColor = it.bgColor,
                )
            }
        }
    }

    private fun onPageChanged(data: Pair<Int, String>?) {
        // Updates are ignored unless isAlive holds.
        if (!isAlive) return
        // A null pair leaves pageNumber and the view unchanged.
        data?.let {
            pageNumber = it.first
            // handleHistory sets the page text (this page's, read back from pageText) and draws
            // the saved highlights for this page from the latest history.
            handleHistory(viewModel.historyResult.value)
        }

    }

    private fun onTextSizeChanged(data: Int) {
        // The integer size from fontSize is passed to the view as a Float.
        binding.content.setTextSize(data.toFloat())
    }

    /**
     * data is used as a font resource id. A null id leaves the typeface as it is, and a missing
     * resource is logged under FontError instead of thrown.
     */
    private fun onTypefaceChanged(view: View, data: Int?) {
        if (data != null) {
            try {
                val font = ResourcesCompat.getFont(view.context, data)
                binding.content.setTypeface(font)
            } catch (e: Resources.NotFoundException) {
                debug("FontError", "Font resource not found : $data")
                e.message?.let {
                    debug("FontError", it)
                }
            }
        }
    }

    private fun onKeywordChanged(data: String?) {
        if (!isAlive) return
        // Redraws keyword matches together with the current page's highlights, and data may be
        // null.
        binding.content.highlightMatches(data, highlights)
    }

    override fun onTextSelected(
        text: String,
    ) {
    }

    /**
     * Maps the tapped popup button to an action on the selected range start to end. Each colour
     * button and underline saves a highlight tagged with title, author and pageNumber. Any other
     * id does nothing.
     */
    override fun onPopupAction(
        v: View,
        selectedText: String,
        start: Int,
        end: Int,
    ) {
        when (v.id) {
            ViewIds.btnPink -> {
                viewModel.saveHighlight(
                    title,
                    author,
                    pageNumber,
                    selectedText,
                    Colors.br_highlight_color_pink,
                    selectionStart = start,
                    selectionEnd = end,
                )
            }

            ViewIds.btnYellow -> {
                viewModel.saveHighlight(
                    title,
                    author,
                    pageNumber,
                    selectedText,
                    Colors.br_highlight_color_yellow,
                    selectionStart = start,
                    selectionEnd = end,
                )
            }

            ViewIds.btnBlue -> {
                viewModel.saveHighlight(
                    title,
                    author,
                    pageNumber,
                    selectedText,
                    Colors.br_highlight_color_blue,
                    selectionStart = start,
                    selectionEnd = end,
                )
            }

            ViewIds.btnTranslate -> {
                // Uses non-null assertions on title and author, which onCreate sets from the
                // arguments.
                openDirection(
                    ViewIds.booksFragment,
                    BookFragmentDirections.createTranslationAction(
                        title = title!!,
                        author = author!!,
                        input = selectedText,
                    )
                )
            }

            ViewIds.btnCopy -> {
                // Copies only the text, not its offsets.
                AppUtils.copyToClipboard(activity, selectedText)
            }

            ViewIds.btnUnderline -> {
                viewModel.saveHighlight(
                    title,
                    author,
                    pageNumber,
                    selectedText,
                    -1,
                    selectionStart = start,
                    selectionEnd = end,
                )
            }
        }


    }

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)
        // Missing keys fall back to 0 and empty strings. With no arguments at all, title and
        // author stay null.
        arguments?.let {
            tabPosition = it.getInt(arg_tab_position, 0)
            title = it.getString(arg_title, "")
            author = it.getString(arg_author, "")
        }
        // Posted in onCreate, so the search params are set before onViewCreated attaches the
        // observers.
        viewModel.postSearchParams(title, author)
    }

    override fun onStop() {
        super.onStop()
        // Publishes an empty result each time the fragment stops.
        viewModel2.publishResult("")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they end with the view and are attached
        // again for a recreated view.
        viewModel2.pageText.observe(viewLifecycleOwner, ::onPageChanged)
        viewModel2.fontSize.observe(viewLifecycleOwner, ::onTextSizeChanged)
        viewModel2.lineHeight.observe(
            viewLifecycleOwner,
            { onTypefaceChanged(view, it) }
        )
        viewModel2.translationResult.observe(viewLifecycleOwner, ::onKeywordChanged)
        // A history change redraws using the pageNumber from the last page update.
        viewModel.historyResult.observe(viewLifecycleOwner, ::handleHistory)
        // Registers this fragment for the view's selection and popup callbacks.
        binding.content.setListener(this@BookFragment2)
        binding.content.text
    }
}
