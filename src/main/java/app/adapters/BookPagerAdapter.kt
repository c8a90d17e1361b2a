/*
 * Feeds a ViewPager2 with BookFragment2 pages built from the page index plus the fixed title and
 * author, and reports Int.MAX_VALUE pages so paging has no practical end.
 */
package app.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talritra.ui.book.BookFragment2

class BookPagerAdapter(
    f: Fragment,
    private val title: String,
    private val author: String
) : FragmentStateAdapter(f) {

    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    override fun createFragment(position: Int): BookFragment2 {
        return BookFragment2.newInstance(position, title, author)
    }

}
