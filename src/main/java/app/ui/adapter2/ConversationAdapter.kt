/*
 * Lists conversations in a RecyclerView through ListAdapter, which diffs each submitted list on a
 * background thread using ConversationDiffCallback. Every row binds one Conversation into its data
 * binding. A tap on a row is forwarded to the ConversationClickListener given at construction.
 */
package app.ui.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ConversationItemBinding
import com.welletia.model.Conversation

class ConversationAdapter(
    private val listener: ConversationClickListener
) : ListAdapter<Conversation, ConversationAdapter.ConversationViewHolder>(
    ConversationDiffCallback()
) {


    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        // getItem reads the list most recently committed by ListAdapter's differ.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder {
        val binding = ConversationItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ConversationViewHolder(binding)
    }

    // ════════════════ CALLBACK ════════════════

    interface ConversationClickListener {
        fun onConversationClick(conversation: Conversation)
    }

    // ════════════════ VIEW HOLDERS ════════════════

    inner class ConversationViewHolder(
        private val binding: ConversationItemBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(item: Conversation) {
            binding.apply {
                setConversation(item)
                // The listener is set on every bind so that a recycled row reports the
                // conversation it currently shows.
                itemView.setOnClickListener { onItemClicked(conversation = item, view = it) }
                executePendingBindings()
            }
        }

        private fun onItemClicked(conversation: Conversation, view: View) {
            listener.onConversationClick(conversation)
        }
    }

    // ════════════════ DIFF CALLBACK ════════════════


    class ConversationDiffCallback : DiffUtil.ItemCallback<Conversation>() {
        /**
         * Rows are matched by conversationId. An edited conversation therefore keeps its row and
         * is rebound, instead of being removed and inserted again.
         */
        override fun areItemsTheSame(oldItem: Conversation, newItem: Conversation): Boolean {
            return oldItem.conversationId == newItem.conversationId
        }

        override fun areContentsTheSame(oldItem: Conversation, newItem: Conversation): Boolean {
            // Any difference under Conversation's equals makes the matched row rebind.
            return oldItem == newItem
        }
    }
}
