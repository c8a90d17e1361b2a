/*
 * Shows paged Book entries with cover, author and title, and routes taps through AdUnlockManager.
 * Each bind registers the book with the manager and sets cover alpha and lock icon from its unlock
 * state and the rewarded-ad setting. It also starts an IO coroutine asking SharedViewModel to
 * prepare the book. A tap first goes through unlockBookThenRun, and only its callback passes the
 * book and adapter position to the click listener.
 */
package app.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BaseListAdapter.OnItemClickListener
import app.binding.BookItemBinding
import app.reader.ui.AdUnlockManager
import app.reader.ui.ViewBindings.loadImageWithPlaceholder
import com.talritra.BookReaderActivity
import com.talritra.model.Book
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import reader.ui.SharedViewModel

class BooksAdapter(
    private val activity: BookReaderActivity?,
    private val sharedViewModel: SharedViewModel,
    private val itemClickListener: OnItemClickListener<in Book>
) : PagingDataAdapter<Book, BooksAdapter.BookViewHolder>(Book.getBookDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        val binding = BookItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BookViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        val book = getItem(position)
        // getItem returns null for placeholders when paging enables them, so such rows keep
        // whatever the recycled holder last showed.
        if (book != null) {
            AdUnlockManager.registerBook(book)
            holder.bind(book)

            holder.binding.rootLayout.setOnClickListener { view ->
                onLockClick(book, holder, view)
            }

            // Locked books are dimmed and show the lock icon
            holder.binding.coverImage.alpha =
                if (AdUnlockManager.isBookUnlocked(book) && AdUnlockManager.isRewardedAdEnabled(activity)) .5f else 1.0f

            holder.binding.lockIcon.visibility =
                if (AdUnlockManager.isBookUnlocked(book) && AdUnlockManager.isRewardedAdEnabled(
                        activity
                    )
                ) View.VISIBLE else View.GONE

            // A new scope is created on every bind, so binding the same row again calls
            // prepareBook again, and the coroutine is not tied to the adapter's lifetime.
            CoroutineScope(Dispatchers.IO).launch {
                sharedViewModel.prepareBook(book) {
                    Log.d("TAG2", "onBindViewHolder: ${book.name} inserted success:" + it)
                }
            }
        }
    }

    /**
     * The position is read only when the unlock callback runs, so it reflects the holder at that
     * moment and can be NO_POSITION if the row was unbound meanwhile.
     */
    private fun onLockClick(book: Book, holder: BookViewHolder, view: View) {
        AdUnlockManager.unlockBookThenRun(
            activity,
            book
        ) {
            handleBookClick(book, holder)
        }
    }

    private fun handleBookClick(book: Book, holder: BookViewHolder) {
        itemClickListener.onItemClick(book, holder.bindingAdapterPosition)
    }

    class BookViewHolder(val binding: BookItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(book: Book) {
            binding.coverImage.loadImageWithPlaceholder(book.image, binding.progress)
            binding.authorView.text = book.author
            binding.titleView.text = book.name
            binding.titleView.isSelected = true
            binding.executePendingBindings()
        }
    }

}
