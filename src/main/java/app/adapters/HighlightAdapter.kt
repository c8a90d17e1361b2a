/*
 * Shows saved highlights as a date plus the highlighted word, styled to match how it was marked,
 * through a ListAdapter diffed with HighlightData's callback. The only interaction is the delete
 * button, which reports the item and its position to the listener. The adapter does not remove
 * anything itself; the list changes only when a new one is submitted.
 */
package app.adapters

import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BaseListAdapter.OnItemClickListener
import app.binding.AbstractHighlightItemBinding
import com.talritra.model.HighlightData
import com.talritra.model.HighlightData.Companion.formatDate

class HighlightAdapter(private val listener: OnItemClickListener<in HighlightData>) :
    ListAdapter<HighlightData, HighlightAdapter.HighlightViewHolder>(HighlightData.getHighlightDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighlightViewHolder {
        val binding = AbstractHighlightItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HighlightViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HighlightViewHolder, position: Int) {
        val highlightData = getItem(position)
        holder.bind(highlightData)
        // The adapter position at click time is what the listener receives when delete is tapped.
        holder.binding.deleteButton.setOnClickListener { view ->
            val currentPosition = holder.bindingAdapterPosition
            // NO_POSITION means the holder is unbound or its item is pending removal, so the click
            // is dropped rather than calling getItem(-1).
            if (currentPosition != RecyclerView.NO_POSITION) {
                onHighlightClick(getItem(currentPosition), currentPosition, view)
            }
        }
    }

    private fun onHighlightClick(data: HighlightData, position: Int, view: View) {
        listener.onItemClick(data, position)
    }

    class HighlightViewHolder(val binding: AbstractHighlightItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(highlightData: HighlightData) {
            binding.dateView.text = highlightData.formatDate()
            binding.contentView.text = highlightData.highlightedWord
            val spannableString = SpannableString(highlightData.highlightedWord)

            // -1 marks no background colour; any other value is treated as a colour resource id
            // and resolved against the row's context.
            if (highlightData.bgColor != -1) {
                // The span covers the whole word, from 0 to its length, and EXCLUSIVE_EXCLUSIVE
                // keeps it from growing if text were inserted at either edge.
                spannableString.setSpan(
                    BackgroundColorSpan(
                        ContextCompat.getColor(
                            itemView.context,
                            highlightData.bgColor
                        )
                    ),
                    0,
                    highlightData.highlightedWord.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Underline is independent of the background check, so a word can carry both spans at
            // once.
            if (highlightData.isUnderLine) {
                spannableString.setSpan(
                    UnderlineSpan(),
                    0,
                    highlightData.highlightedWord.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            binding.contentView.text = spannableString
            binding.executePendingBindings()
        }
    }
}
