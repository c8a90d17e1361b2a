/*
 * Shows one full list picked by a navigation argument: either the paged new books or the reading
 * history. In onViewCreated the isNew flag chooses which setup runs. Each setup puts its own
 * adapter on the same itemList and observes one view-model stream. Clicks in both lists go to the
 * destination built by AllFragmentDirections from a title and author, but book clicks first wait
 * for viewModel.prepareBook to report success.
 */
package com.talritra.ui.home

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.adapters.BaseListAdapter
import app.adapters.BooksAdapter
import app.adapters.HistoryAdapter
import app.args.ContentFilterResults
import app.binding.ListLayoutBinding
import com.talritra.BookReaderActivity
import com.talritra.LayoutIds
import com.talritra.ViewIds
import com.talritra.model.Book
import com.talritra.model.History
import reader.ui.BaseReaderFragment

class AllFragment : BaseReaderFragment<ListLayoutBinding>(LayoutIds.br_fragment_all) {

    /**
     * Read lazily from the fragment's arguments through navArgs, so it is first read in
     * onViewCreated.
     */
    private val args: ContentFilterResults by navArgs()


    private fun setupNewBooks() {
        val clickListener = object : BaseListAdapter.OnItemClickListener<Book> {
            override fun onItemClick(item: Book, position: Int) {
                // Navigation happens only when the callback passes true; on false the click has no
                // visible effect here.
                viewModel.prepareBook(item) {
                    if (it)
                        openDirection(ViewIds.allFragment, AllFragmentDirections.createAction(item.name,item.author))
                }
            }
        }
        val adapter = BooksAdapter(activity as? BookReaderActivity, viewModel, clickListener)
        binding.itemList.adapter = adapter
        // submitData is bound to the fragment's lifecycle, while the observer itself stops with
        // the view lifecycle.
        viewModel.booksPaged.observe(viewLifecycleOwner) { adapter.submitData(lifecycle, it) }
    }

    private fun setupHistory() {
        val clickListener = object : BaseListAdapter.OnItemClickListener<History> {
            override fun onItemClick(item: History, position: Int) {
                // History clicks navigate at once and pass the entry's title as the title
                // argument.
                openDirection(ViewIds.allFragment, AllFragmentDirections.createAction(item.title,item.author))
            }
        }
        val adapter = HistoryAdapter(clickListener, HistoryAdapter.HistoryType.ALL)
        binding.itemList.adapter = adapter
        // Back pops one entry off this fragment's navigation stack.
        binding.toolbarInclude.btnBack.setOnClickListener { findNavController().navigateUp() }
        viewModel.historyList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // Null and empty lists both count as empty, so for example an empty list makes the
            // placeholder VISIBLE.
            binding.noItem.visibility = if (!it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emptyStateInclude.toolbarTitle.visibility = View.VISIBLE
        // Shows either the new books or the reading history
        if (args.isNew) setupNewBooks()
        else setupHistory()
    }
}
