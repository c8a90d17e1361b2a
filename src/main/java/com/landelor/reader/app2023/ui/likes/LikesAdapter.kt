/*
 * Renders the liked items as rows where each LikesUi entry is either a title row or a row holding
 * a nested list of words and phrases. The isTitle flag drives both getItemViewType and
 * onBindViewHolder, so the holder cast matches the holder created for that view type. The two
 * click callbacks pass unchanged into the nested WordPhraseAdapter.
 */
package com.landelor.reader.app2023.ui.likes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.LikeListBinding
import app.binding2.LikeTitleBaseBinding
import com.landelor.reader.app2023.data.model.ui.LikesUi
import com.landelor.reader.app2023.data.model.ui.WordPhraseUi
import com.landelor.reader.app2023.ui.word_phrase.WordPhraseAdapter

class LikesAdapter(
    private val onLikeClicked: (WordPhraseUi) -> Unit,
    private val onTextToSpeechClicked: (String, String, () -> Unit) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private companion object {
        const val TYPE_TITLE = 0
        const val TYPE_LIST = 1
    }

    private var items: List<LikesUi> = emptyList()

    /**
     * Replaces the whole list and redraws every row with no diffing, so an empty list clears all
     * rows.
     */
    fun submitList(newList: List<LikesUi>) {
        items = newList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Title entries map to TYPE_TITLE (0) and all others to TYPE_LIST (1); onCreateViewHolder
        // treats any value but 0 as a list row.
        return if (!items[position].isTitle) TYPE_LIST else TYPE_TITLE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (item.isTitle) {
            (holder as LikesTitleViewHolder).bind(item)
        } else {
            (holder as LikesListViewHolder).bind(item.list)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TITLE -> {
                val binding =
                    LikeTitleBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LikesTitleViewHolder(binding)
            }
            else -> {
                val binding =
                    LikeListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LikesListViewHolder(binding, onLikeClicked, onTextToSpeechClicked)
            }
        }
    }


    inner class LikesTitleViewHolder(private val binding: LikeTitleBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LikesUi) {
            // executePendingBindings applies the new value right away instead of on the next
            // frame, so a recycled title row doesn't briefly show old text.
            binding.likes = item
            binding.executePendingBindings()
        }
    }

    inner class LikesListViewHolder(
        private val binding: LikeListBinding,
        private val onLikeClicked: (WordPhraseUi) -> Unit,
        private val onTextToSpeechClicked: (String, String, () -> Unit) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: List<WordPhraseUi>) {
            // A new WordPhraseAdapter is built on each bind, so a recycled holder never keeps the
            // previous row's nested adapter or items.
            val adapter = WordPhraseAdapter(onLikeClicked, onTextToSpeechClicked)
            binding.list.adapter = adapter;
            adapter.submitList(item)
        }
    }
}
