/*
 * Shows reading History entries in one of two layouts, chosen once per adapter by HistoryType:
 * HOME uses a list row with a word count, and ALL reuses the book card layout. HistoryViewHolder
 * lets onBindViewHolder bind without knowing which layout it got. Taps pass the item and the
 * position captured at bind time to the listener.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapters.BaseListAdapter.OnItemClickListener
import app.binding.BookItemBinding
import app.binding.HistoryListItemBinding
import app.reader.ui.ViewBindings.loadImage
import com.talritra.R
import com.talritra.model.History

class HistoryAdapter(
    private val listener: OnItemClickListener<in History>,
    private val type: HistoryType = HistoryType.HOME
) :
    ListAdapter<History, HistoryAdapter.HistoryViewHolder>(History.historyDiff) {

    /**
     * Fixed per adapter instance; getItemViewType is not overridden, so all rows share one view
     * type and layouts cannot be mixed within a list.
     */
    enum class HistoryType {
        HOME,
        ALL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (type) {
            HistoryType.HOME -> {
                val binding = HistoryListItemBinding.inflate(inflater, parent, false)
                HistoryListViewHolder(binding)
            }

            HistoryType.ALL -> {
                val binding = BookItemBinding.inflate(inflater, parent, false)
                HistoryCardViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val history = getItem(position)
        holder.bind(history)
        // Captures history and position at bind time, so a click reports them as they were when
        // this row was last bound.
        holder.itemView.setOnClickListener { view ->
            onHistoryClick(history, position, view)
        }
    }

    private fun onHistoryClick(
        history: History,
        position: Int,
        view: View
    ) {
        listener.onItemClick(history, position)
    }

    abstract class HistoryViewHolder(private val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(history: History)
    }

    class HistoryListViewHolder(private val binding: HistoryListItemBinding) :
        HistoryViewHolder(binding) {
        override fun bind(history: History) {
            binding.authorView.text = history.author
            binding.titleView.text = history.title
            // Fills the br_words string resource with the entry's word count as its format
            // argument.
            binding.wordsView.text =
                itemView.context.getString(R.string.br_words, history.words)
            binding.titleView.isSelected = true
            binding.authorView.isSelected = true
            binding.coverImage.loadImage(history.coverImage)
        }
    }

    class HistoryCardViewHolder(private val binding: BookItemBinding) :
        HistoryViewHolder(binding) {
        override fun bind(history: History) {
            binding.authorView.text = history.author
            binding.titleView.text = history.title
            // The card layout shows no word count, only author, title and cover.
            binding.titleView.isSelected = true
            binding.authorView.isSelected = true
            binding.coverImage.loadImage(history.coverImage)
        }
    }
}
