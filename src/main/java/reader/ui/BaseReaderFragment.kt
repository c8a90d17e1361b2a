/*
 * A base fragment that binds its data-binding layout and wires a shared toolbar (back button,
 * scrolling title, search view) to a view model owned by each fragment instance. Search text flows
 * from the SearchView listener callbacks into viewModel.setQuery, while searchExpanded tracks
 * whether the search field is open. Back presses collapse an open search first, then finish the
 * activity on the home destination or navigate up elsewhere. The binding exists only between
 * onViewCreated and onDestroyView.
 */
package reader.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talritra.BookReaderActivity
import com.talritra.ViewIds
import androidx.navigation.NavDirections

/**
 * T is the binding class generated for the layoutId passed to the Fragment constructor.
 */
abstract class BaseReaderFragment<T : ViewDataBinding>(@androidx.annotation.LayoutRes layoutId: Int) :
    Fragment(layoutId), SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    /**
     * Non-null only between onViewCreated and onDestroyView, so reading binding outside that
     * window throws.
     */
    private var _binding: T? = null

    // Use binding only within lifecycle of the fragment view
    protected val binding: T
        get() = _binding!!

    protected val readerActivity: BookReaderActivity?
        get() = activity as? BookReaderActivity

    // ViewModel scoped to this fragment
    protected val viewModel: SharedViewModel by viewModels()

    private var searchView: SearchView? = null
    private var backButton: ImageView? = null
    private var titleView: TextView? = null
    /**
     * Set and cleared by toggleSearch, handleBack and onClose so that back and the hint tap agree
     * on the search field's state.
     */
    private var searchExpanded = false

    protected fun openDirection(viewId: Int, directions: NavDirections) {
        readerActivity?.navigateToDestination(viewId, directions)
    }

    /**
     * Resetting the query to an empty string on every toggle means lists observing it show
     * unfiltered results after opening or closing.
     */
    protected fun toggleSearch() {
        if (searchExpanded) searchView?.onActionViewCollapsed()
        else searchView?.onActionViewExpanded()

        searchExpanded = !searchExpanded
        viewModel.setQuery("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bind the view
        _binding = DataBindingUtil.bind<T>(view)!!

        // Initialize views
        backButton = view.findViewById(ViewIds.btnBack)
        searchView = view.findViewById(ViewIds.mSearch)
        titleView = view.findViewById(ViewIds.toolbarTitle)
        // A TextView must be selected for marquee ellipsizing to scroll a long title.
        titleView?.isSelected = true

        view.findViewById<TextView>(ViewIds.searchHint)?.setOnClickListener { toggleSearch() }

        // Configure search view and back button
        searchView?.apply {
            setOnQueryTextListener(this@BaseReaderFragment)
            setOnCloseListener(this@BaseReaderFragment)
            // Hides the title while the search field is open so the field can use the toolbar
            // width.
            setOnSearchClickListener { titleView?.visibility = View.GONE }
        }

        backButton?.setOnClickListener { handleBack() }
    }

    /** Update title text from arguments or nav label */
    override fun onResume() {
        super.onResume()
        // A "title" argument takes precedence over the destination label; if neither exists, the
        // existing text is left unchanged.
        val title = arguments?.getString("title") ?: findNavController().currentDestination?.label
        if (title != null) {
            titleView?.text = title
        }
    }

    private fun handleBack() {
        // For example, with search open, one back press only collapses it; a second press leaves
        // the screen.
        if (searchView != null && searchExpanded) {
            searchView?.onActionViewCollapsed()
            searchExpanded = !searchExpanded
        } else {
            if (findNavController().currentDestination?.id == ViewIds.homeFragment) {
                activity?.finish()
                return
            }
            findNavController().navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stores an empty query, because setQuery maps null to "".
        viewModel.setQuery(null)
    }

    /**
     * Returning true marks the change as handled; each keystroke replaces the query.
     */
    override fun onQueryTextChange(newText: String?) =
        true.also { viewModel.setQuery(newText) }

    /**
     * False leaves submit handling to the SearchView's default behaviour.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onClose(): Boolean {
        searchExpanded = false
        viewModel.setQuery(null)
        // The title is hidden again on the home destination and restored everywhere else.
        titleView?.visibility =
            if (findNavController().currentDestination?.id == ViewIds.homeFragment) View.GONE
            else View.VISIBLE
        // False lets the SearchView also run its default clear-and-collapse behaviour.
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be collected while the fragment
        // instance lives on.
        _binding = null
    }
}
