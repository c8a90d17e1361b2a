/*
 * Shows the conversation list from MessagesListViewModel and lets the user open, delete or
 * undo-delete a conversation. Each emission of viewModel.conversations goes through updateList
 * into the adapter's submitList. A swipe button on each row calls removeConversation, which
 * deletes through the view model and offers a snackbar that restores the conversation. A row click
 * navigates to the chat screen with the instructor name and conversation id. The send-new button
 * only navigates up.
 */
package com.welletia.ui.conversation

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.welletia.ViewIds
import com.welletia.LayoutIds
import com.welletia.StringResources
import com.welletia.model.Conversation
import com.google.android.material.snackbar.Snackbar
import app.ui.adapter2.ConversationAdapter
import app.ui.binding2.ChatBinding2
import app.network.ActivityMatcher
import base.BaseFragment
import u3.MessagesListViewModel
import app.swipe.SwipeButtonsCallback
import app.swipe.SwipeButtonsCallback.SwipeButton

class MessagesListFragment : BaseFragment<ChatBinding2>(LayoutIds.ai_fragment_messages_list),
    ConversationAdapter.ConversationClickListener {

    private val viewModel: MessagesListViewModel by viewModels()

    /**
     * Created with the fragment rather than the view, and registers this fragment as its click
     * listener.
     */
    private val adapter = ConversationAdapter(listener = this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.messageList.adapter = adapter

        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed even if the fragment lives on.
        viewModel.conversations.observe(viewLifecycleOwner) { conversations ->
            updateList(view, conversations)
        }

        // The callback attaches itself to the list when created
        object : SwipeButtonsCallback(view.context, binding.messageList),
            SwipeButtonsCallback.ButtonClickListener {

            override fun fillButtons(
                viewHolder: RecyclerView.ViewHolder,
                buffer: MutableList<SwipeButton>?
            ) {
                // One button per swiped row; if the buffer is null, nothing is added.
                buffer?.add(
                    SwipeButton(
                        context = viewHolder.itemView.context,
                        clickListener = this
                    )
                )
            }

            override fun onClick(pos: Int) {
                // pos indexes the adapter's current list, so it must be a position in the list
                // last submitted.
                val message = adapter.currentList[pos]
                removeConversation(message)
            }

        }

        binding.sendNewButton.setOnClickListener {
            navigateBack()
        }
    }

    private fun updateList(
        view: View,
        conversations: List<Conversation>?
    ) {
        // When isOnline returns false, the update is dropped, so the list and empty-state layout
        // keep their previous state.
        if (!ActivityMatcher.isOnline(view.context)) return
        // A null list and an empty list both show the empty-state layout; submitList then receives
        // that same value.
        binding.noItemLayout.visibility = if (conversations.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        adapter.submitList(conversations)
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun removeConversation(conversation: Conversation) {
        // The deletion happens at once; undo does not cancel it but calls restoreConversation with
        // the same conversation object.
        viewModel.deleteConversation(conversation)
        val snackbar = Snackbar.make(
            binding.root,
            getString(
                StringResources.ai_conversation_removed,
                getString(conversation.instructor.title)
            ),
            Snackbar.LENGTH_SHORT
        )
        snackbar.setAction(getString(StringResources.ai_undo)) {
            viewModel.restoreConversation(conversation)
        }
        snackbar.setActionTextColor(Color.YELLOW)
        snackbar.show()
    }

    override fun onConversationClick(conversation: Conversation) {
        navigate(
            ViewIds.messagesListFragment,
            MessagesListFragmentDirections.actionToChat(conversation.instructor.name,
                conversation.conversationId)
        )
    }
}
