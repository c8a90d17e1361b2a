/*
 * Runs the home screen: a paged row of books, a row of recent history, a gallery button that
 * imports an EPUB, and two buttons that open a full list. Import goes through PermissionRequester
 * to launchPicker and then to the GetContent launcher. Its result is turned into a file by
 * BookFiles.importEpub, parsed with epublib and passed to viewModel.exportBook. Book clicks wait
 * for prepareBook to succeed, and history clicks stamp the entry with the current time and wait
 * for updateHistory. The two list buttons go through the activity's config popup before navigating
 * to AllFragment.
 */
package com.talritra.ui.home

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSnapHelper
import app.adapters.BaseListAdapter
import app.adapters.BooksAdapter
import app.adapters.HistoryAdapter
import app.binding.AbstractHomeBinding
import app.reader.ui.AppUtils
import app.storage.PermissionRequester
import com.talritra.BookReaderActivity
import com.talritra.LayoutIds
import com.talritra.Strings
import com.talritra.ViewIds
import com.talritra.helpers.BookFiles
import com.talritra.model.Book
import com.talritra.model.History
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.siegmann.epublib.epub.EpubReader
import reader.ui.BaseReaderFragment

class HomeFragment : BaseReaderFragment<AbstractHomeBinding>(LayoutIds.br_fragment_home),
    BaseListAdapter.OnItemClickListener<Book> {


    private fun openFilePicker() {
        // Gives the permission helper launchPicker as its action, along with the EPUB MIME type.
        PermissionRequester.request(activity, this::launchPicker, "application/epub+zip")
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    private val pickFileLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) {
        // When importEpub returns null, the callback ends without any message.
        val file = BookFiles.importEpub(activity, it) ?: return@registerForActivityResult
        try {
            val epubReader = EpubReader()
            // use closes the stream whether readEpub returns or throws.
            val epubBook = file.inputStream().use { epubReader.readEpub(it) }
            viewModel.exportBook(file.absolutePath, epubBook)
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.showToast(activity, Strings.utils_error)
        }
    }

    private fun launchPicker() {
        try {
            pickFileLauncher.launch("application/epub+zip")
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onItemClick(item: Book, position: Int) {
        // Runs in the fragment's lifecycleScope, not the view's.
        lifecycleScope.launch {
            viewModel.prepareBook(item) {
                if (it)
                    openDirection(ViewIds.homeFragment, HomeFragmentDirections.actionHomeFragmentToDetailFragment(item.name,item.author))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val newAdapter = BooksAdapter(activity as? BookReaderActivity, viewModel, this)
        viewModel.booksPaged.observe(viewLifecycleOwner) { newAdapter.submitData(lifecycle, it) }
        binding.booksList.adapter = newAdapter
        // Snapping settles the row on the item nearest its centre after a scroll.
        LinearSnapHelper().attachToRecyclerView(binding.booksList)

        binding.includedBar.btnGallery.visibility = View.VISIBLE
        binding.includedBar.btnGallery.setOnClickListener { onGalleryClick() }

        val historyAdapter = HistoryAdapter(object : BaseListAdapter.OnItemClickListener<History> {
            override fun onItemClick(item: History, position: Int) {
                // The click time is written into the entry before saving, so the saved entry
                // carries the time of this visit.
                item.date = System.currentTimeMillis()
                viewModel.updateHistory(item, onReady = {
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        openDirection(ViewIds.homeFragment, HomeFragmentDirections.actionHomeFragmentToDetailFragment(item.title,item.author))
                    }
                })
            }
        })
        binding.recentList.adapter = historyAdapter
        LinearSnapHelper().attachToRecyclerView(binding.recentList)

        viewModel.historyList.observe(viewLifecycleOwner) {
            historyAdapter.submitList(it)
            lifecycleScope.launch {
                // The short wait gives the adapter time to apply the new list before the row
                // scrolls back to its first entry.
                delay(100)
                binding.recentList.smoothScrollToPosition(0)
            }
            // Null and empty lists both show the placeholder.
            binding.layNoItem.visibility = if (!it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        val onShowFragment = View.OnClickListener { onTabClick(it) }
        binding.allRecentsButton.setOnClickListener(onShowFragment)
        binding.newAllButton.setOnClickListener(onShowFragment)
    }

    private fun onGalleryClick() {
        openFilePicker()
    }

    private fun onTabClick(view: View) {
        // Only btnNewAll selects the new-books list; every other view id selects history.
        val isNewTab = view.id == ViewIds.btnNewAll
        val titleTab = getString(if (isNewTab) Strings.br_new else Strings.br_recent)
        // Navigation is handed to the popup as its callback, so nothing happens when
        // readerActivity is null.
        readerActivity?.showConfigPopup() { navigateToList(isNewTab, titleTab) }
    }

    private fun navigateToList(isNewTab: Boolean, titleTab: String) {
        // Passes the tab flag and its localized title to the action toward AllFragment.
        openDirection(ViewIds.homeFragment, HomeFragmentDirections.actionHomeFragmentToAllFragment(isNewTab, titleTab))
    }


}
