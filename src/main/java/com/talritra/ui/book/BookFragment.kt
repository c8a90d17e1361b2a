/*
 * Hosts a reader screen: a ViewPager2 of book sections for the title and author from the
 * navigation arguments, with search, history, text-edit and language controls and a swipe tutorial
 * overlay. On creation it posts search params to the inherited viewModel and reopens the
 * activity-scoped BookViewModel. Once the view exists it wires clicks, builds the pager, then
 * observes. Page changes flow both ways: pageText from BookViewModel moves the pager, and each
 * selected page goes back through setPage and, when accepted, saveBook. currentPosition keeps the
 * last selected page so the label still has a number while a special page is shown.
 */
package com.talritra.ui.book

import app.adapters.BookPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import reader.ui.BaseReaderFragment
import book.BookFragmentArgs
import book.BookViewModel
import com.talritra.LayoutIds
import com.talritra.RawResourceIds
import com.talritra.Strings
import com.talritra.ViewIds
import app.binding.ReaderActivityBinding
import transformer.PageTransformer
import util.isAttached

/**
 * The layout id and the binding type are handed to BaseReaderFragment, and binding below is of
 * that type.
 */
class BookFragment : BaseReaderFragment<ReaderActivityBinding>(LayoutIds.br_fragment_books) {

    private val args: BookFragmentArgs by navArgs()
    /**
     * activityViewModels shares one BookViewModel with other fragments of the same activity, so
     * its state outlives this fragment's view.
     */
    private val bookViewModel: BookViewModel by activityViewModels()
    /**
     * Last position reported by onPageSelected; it starts at 0 and feeds the page label while a
     * special page is shown.
     */
    private var currentPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate rather than onViewCreated, so rebuilding the view from the back stack
        // does not post the params or reopen again.
        viewModel.postSearchParams(args.title, args.author)
        bookViewModel.reopen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupPager()
        // Observers attach after the adapter is set, so an early pageText value moves a pager that
        // already has pages.
        observeViewModel()
    }

    private fun observeViewModel() {
        // History loaded by the base viewModel is passed on to BookViewModel.
        viewModel.historyResult.observe(viewLifecycleOwner) {
            bookViewModel.loadHistory(it)
        }

        viewModel.queryText.observe(viewLifecycleOwner) {
            // Query text is published only while isAttached() holds.
            if (!isAttached()) return@observe
            bookViewModel.publishResult(it)
        }

        bookViewModel.pageText.observe(viewLifecycleOwner) {
            val page = it.first
            // Paging by swipe is disabled while a special page (-1 or -2) is shown
            binding.pager.isUserInputEnabled = page != -1 && page != -2
            // A special page keeps the pager where it is: moving to -1 or -2 would land on page 0.
            if (page >= 0) binding.pager.setCurrentItem(page)
            // The label is 1-based: page 4 shows "5"; for -1 or -2 it shows currentPosition + 1,
            // e.g. "3" when the last selected page was 2.
            binding.pageNumberText.text =
                if (page == -2 || page == -1) {
                    (currentPosition + 1).toString()
                } else
                    (page + 1).toString()
        }

        bookViewModel.scrollTutorial.observe(viewLifecycleOwner) {
            binding.scrollTutorial.isVisible = it
        }
    }

    private fun setupPager() {
        // The adapter gets the same title and author that saveBook uses, so the pages and the
        // saved position refer to one book.
        binding.pager.adapter = BookPagerAdapter(this, args.title, args.author)
        binding.pager.setPageTransformer(PageTransformer())

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Every selection of a section, by swipe or by code, is stored as the reading
                // position for this title and author; the end page past the last one is not.
                if (bookViewModel.setPage(position)) viewModel.saveBook(args.title, args.author, position)
                // The back arrow is hidden only on position 0.
                binding.imagePrevious.isVisible = position != 0
                // Stored after setPage, so the label fallback always sees the newest selected
                // page.
                currentPosition = position
            }
        })
    }

    private fun setupClickListeners() {
        // Local var captured by the click lambdas below; it tracks which tutorial animation is in
        // play across clicks.
        var tutorialAnimation = RawResourceIds.br_lottie_swipe

        binding.controlsInclude.btnSearch.setOnClickListener {
            toggleSearch()
            // Each click inverts the visibility of both views: with the layout hidden and the
            // button shown, they swap.
            binding.controlsInclude.laySearch.isVisible =
                binding.controlsInclude.laySearch.visibility != View.VISIBLE
            binding.controlsInclude.btnSearch.isVisible =
                binding.controlsInclude.btnSearch.visibility != View.VISIBLE
        }
        binding.closeImage.setOnClickListener {
            // Jumps one page forward without smooth scrolling; onPageSelected then handles saving
            // as for a swipe.
            binding.pager.setCurrentItem(binding.pager.currentItem + 1, false)
        }
        binding.imagePrevious.setOnClickListener {
            binding.pager.setCurrentItem(binding.pager.currentItem - 1, false)
        }
        binding.controlsInclude.btnTextEdit.setOnClickListener {
            // The action opens through the hosting reader activity's config popup; when
            // readerActivity is null the click does nothing.
            readerActivity?.showConfigPopup {
                openDirection(
                    ViewIds.booksFragment,
                    BookFragmentDirections.createTextEditAction()
                )
            }
        }
        binding.controlsInclude.btnHistory.setOnClickListener {
            readerActivity?.showConfigPopup {
                openDirection(
                    ViewIds.booksFragment,
                    BookFragmentDirections.createHistoryAction(args.title, args.author)
                )
            }
        }
        binding.controlsInclude.btnLanguage.setOnClickListener {
            openDirection(
                ViewIds.booksFragment,
                BookFragmentDirections.createLanguageAction()
            )
        }
        // Steps through the tutorial animations and hides the tutorial after the last one
        binding.previousButton.setOnClickListener {
            // With rotation 0 and the swipe animation it turns to 90 and shows text 3; with
            // rotation 90 it switches to the translate animation at 0 and shows text 2; any other
            // state disables and hides the tutorial.
            if (binding.lottieAnimation.rotation == 0F && tutorialAnimation == RawResourceIds.br_lottie_swipe) {
                binding.lottieAnimation.animate().rotation(90F).start()
                playTutorialAnimation(tutorialAnimation, Strings.br_tut_3_text)
            } else if (binding.lottieAnimation.rotation == 90F && tutorialAnimation == RawResourceIds.br_lottie_swipe) {
                tutorialAnimation = RawResourceIds.br_lottie_translate_tutor
                binding.lottieAnimation.animate().rotation(0F).start()
                playTutorialAnimation(tutorialAnimation, Strings.br_tut_2_text)
            } else {
                bookViewModel.disableScrollTutorial()
                binding.scrollTutorial.visibility = View.GONE
            }
        }
        binding.nextButton.setOnClickListener {
            // Restarts the tutorial from the swipe animation with the first text, so
            // previousButton steps through it again from the start.
            binding.scrollTutorial.isVisible = true
            tutorialAnimation = RawResourceIds.br_lottie_swipe
            playTutorialAnimation(tutorialAnimation, Strings.br_tut_1_text)
        }
    }

    /**
     * animation is a raw resource id and text is a string resource id.
     */
    private fun playTutorialAnimation(animation: Int, text: Int) {
        binding.lottieAnimation.setAnimation(animation)
        binding.lottieAnimation.playAnimation()
        binding.descriptionText.setText(text)
    }
}
