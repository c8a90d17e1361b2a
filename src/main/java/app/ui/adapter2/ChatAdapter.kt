/*
 * Shows a chat as a RecyclerView list and picks an incoming or outgoing row layout from each
 * Message's type id. Callers replace the whole list through submitMessages and set the user name
 * shown on outgoing rows. Both calls make rows rebind. Incoming rows have a dots button that opens
 * a popup, and its report action passes the latest outgoing and incoming message texts to
 * ChatGptReportHelper. chatId is fixed at construction and is bound as the instructor icon on
 * every incoming row.
 */
package app.ui.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.network.ActivityMatcher
import app.ui.binding2.ChatIncomingItemBinding
import app.ui.binding2.ChatOutgoingItemBinding
import com.welletia.LayoutIds
import com.welletia.ViewIds
import com.welletia.model.Message
import com.welletia.model.MessageType
import com.chatgpt_helper.chatgpt.ChatGptReportHelper
import analytics.Analytics

class ChatAdapter(private val chatId: Int) :
    RecyclerView.Adapter<ChatAdapter.MessageViewHolder>() {

    /**
     * This is the adapter's own copy of the chat. submitMessages replaces it as a whole, and the
     * report popup reads it when the report action is clicked.
     */
    private val messages = mutableListOf<Message>()
    private var userName: String? = null

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder compares this id with MessageType.OUTGOING.id to choose the row
        // layout.
        return messages[position].messageType.id
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bind(messages[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        return when {
            viewType == MessageType.OUTGOING.id -> {
                val binding = ChatOutgoingItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OutgoingViewHolder(binding)
            }
            else -> {
                val binding = ChatIncomingItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                IncomingViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    // ════════════════ Public Functions ════════════════

    fun setUserName(userName: String?) {
        this.userName = userName
        // A full refresh is used because every outgoing row binds this name.
        notifyDataSetChanged()
    }

    fun submitMessages(chatList: List<Message>, isRegenerateClicked: Boolean = false) {
        messages.clear()
        messages.addAll(chatList)
        // The regenerate path only notifies the last position. For example, with 5 messages it
        // notifies index 4. Callers that pass true must therefore keep the item count unchanged.
        if (isRegenerateClicked) {
            notifyItemChanged(chatList.size - 1)
        } else {
            notifyDataSetChanged()
        }
    }

    // ════════════════ VIEW HOLDERS ════════════════

    abstract class MessageViewHolder(
        binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(item: Message)
    }


    inner class IncomingViewHolder(
        private val binding: ChatIncomingItemBinding
    ) : MessageViewHolder(binding) {

        override fun bind(item: Message) {
            binding.apply {
                setMessage(item)
                // The guard skips reassigning the binding variable when it already holds chatId.
                if (instructorIcon != chatId) {
                    instructorIcon = chatId
                }
                // The listener is attached again on each bind because holders are recycled across
                // messages.
                dotsImage.setOnClickListener {
                    onDotsClick(context = root.context, view = dotsImage)
                }
                // Applies the binding now so the row shows this message before it is laid out.
                executePendingBindings()
            }
        }
    }


    inner class OutgoingViewHolder(
        private val binding: ChatOutgoingItemBinding
    ) : MessageViewHolder(binding) {

        override fun bind(item: Message) {
            binding.apply {
                if (userIcon != userName) {
                    userIcon = userName
                }
                setMessage(item)
                executePendingBindings()
            }
        }
    }

    // ════════════════ POPUP WINDOW ════════════════

    private fun onDotsClick(context: Context, view: View) {
        Analytics.logEvent(context, "chat_report_message_clicked")
        // The click is logged every time, but the popup only opens when ActivityMatcher accepts
        // this context.
        if (ActivityMatcher.matches(context = context).not()) return

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(LayoutIds.layout_report_message, null)
        // Creates a focusable popup that is sized to its content and anchored below the dots view.
        val popup = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popup.showAsDropDown(view)
        // pop-up window click listener
        val reportTextView: TextView = popupView.findViewById(ViewIds.text_report_message)
        reportTextView.setOnClickListener {
            popup.dismiss()
            // The list is read when the report action is clicked, so the report uses the current
            // messages. findLast picks the most recent message of each type, and either text is
            // null when no message of that type exists.
            val allMessages = messages
            val userMessage =
                allMessages.findLast { it.messageType == MessageType.OUTGOING }?.msg
            val aiMessage =
                allMessages.findLast { it.messageType == MessageType.INCOMING }?.msg
            ChatGptReportHelper.reportMessage(reportTextView, userMessage, aiMessage)
        }
    }
}
