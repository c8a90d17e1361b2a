/*
 * Shows the detail screen for the title and author passed as navigation arguments, binds the
 * layout to the base fragment's viewModel and posts them as search params. The toolbar's
 * navigation icon goes back up. The close button opens the reader activity's config popup, and the
 * popup callback navigates to the books screen with the same title and author.
 */
package com.talritra.ui.detail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.AppBarLayoutBinding
import app.detail.DetailFragmentArgs
import reader.ui.BaseReaderFragment
import com.talritra.LayoutIds
import com.talritra.ViewIds

class DetailFragment : BaseReaderFragment<AppBarLayoutBinding>(
    LayoutIds.br_fragment_detail
) {
    /**
     * Holds the navigation arguments, read lazily from the fragment arguments.
     */
    private val detailViewModel by navArgs<DetailFragmentArgs>()

    private fun onBackClicked(view: View) {
        findNavController().navigateUp()
    }

    private fun onDetailClicked(view: View) {
        // Nothing happens when readerActivity is null.
        readerActivity?.showConfigPopup {
            openBooksFragment()
        }
    }

    private fun openBooksFragment() {
        openDirection(
            viewId = ViewIds.detailFragment,
            directions = DetailFragmentDirections.actionToBooksFragment(
                detailViewModel.title,
                detailViewModel.author,
            )
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: android.os.Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Setting the lifecycle owner lets the binding follow viewModel updates for as long as
            // the view lives.
            setLifecycleOwner(viewLifecycleOwner)
            setSettings(viewModel)
        }
        viewModel.postSearchParams(detailViewModel.title, detailViewModel.author)
        binding.toolbar.setNavigationOnClickListener(::onBackClicked)
        binding.closeButton.setOnClickListener(::onDetailClicked)
    }
}
