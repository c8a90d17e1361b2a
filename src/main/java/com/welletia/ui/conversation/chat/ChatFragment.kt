/*
 * Runs a chat screen with one instructor, chosen along with the session from navigation arguments.
 * A new session is saved and seeded once with a localized welcome message. Sending first asks
 * AIInstructorConfig for a user token, then hands the outgoing text, the prompt built from user
 * info, the token and the assistant name to the view model. A status observer toggles the send
 * button and progress bar and edits a local message list, then resubmits it to the adapter. When
 * the subscription dialog is dismissed after a move, access is rechecked and the saved input is
 * sent again.
 */
package com.welletia.ui.conversation.chat

import android.content.res.Configuration
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.os.LocaleList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.adapter2.ChatAdapter
import args.ChatFragmentArgs
import base.BaseFragment
import com.welletia.AIInstructorConfig
import com.welletia.R
import com.welletia.model.Country
import com.welletia.model.Instructor
import com.welletia.model.Message
import com.welletia.model.MessageType
import app.ui.binding2.ChatBinding
import ui.dialog3.InstructorSubscribeDialog
import keyboard.hideKeyboard
import app.instructor.InstructorPrompt
import app.toast.ToastUtil
import app.network.ActivityMatcher.isAvailable as isAlive
import app.network.Logger.logFatal
import app.network.Logger.logInfo
import java.util.Locale

class ChatFragment : BaseFragment<ChatBinding>(R.layout.ai_fragment_chat), InstructorSubscribeDialog.DismissListener {
    private val args by navArgs<ChatFragmentArgs>()
    private val viewModel: ChatViewModel by viewModels()
    /**
     * Filled by the user-info observer; the send button does nothing while this is null or empty.
     */
    private var prompt: String? = null
    /**
     * Holds the text captured on the last send click, so a resend after the subscription dialog
     * uses it even though the edit field was cleared.
     */
    private var inputText: String? = null

    /**
     * Placeholder until onCreate replaces it from the navigation arguments.
     */
    private var instructor: Instructor = Instructor.AI

    // Resolves a string resource in the given language, then restores the previous locales.
    private fun getLocalizedString(
        lang: String,
        resId: Int,
    ): String {
        // When the fragment has no context, ctx below is null and the string falls back to
        // getString in the current locale.
        val currentConfiguration = context?.resources?.configuration
        val resource = Locale(lang)
        val defaultConfiguration = Configuration(currentConfiguration)
        val localConfiguration = Configuration(currentConfiguration)
        // Captured before any change: a LocaleList on N and later, a single Locale before that,
        // cast back to the same type in the also block.
        val previousConfig =
            when {
                VERSION.SDK_INT >= VERSION_CODES.N -> currentConfiguration?.locales
                else -> currentConfiguration?.locale
            }
        return when {
            VERSION.SDK_INT >= VERSION_CODES.N -> {
                localConfiguration.setLocale(resource)
                // createConfigurationContext returns a separate context, so the fragment's own
                // resources keep their locale.
                val ctx = context?.createConfigurationContext(localConfiguration)
                ctx?.resources?.getString(resId) ?: getString(resId)
            }
            else -> {
                localConfiguration.setLocale(resource)
                val ctx = context?.createConfigurationContext(localConfiguration)
                ctx?.resources?.getString(resId) ?: getString(resId)
            }
        }.also {
            when {
                VERSION.SDK_INT >= VERSION_CODES.N -> defaultConfiguration.setLocales(previousConfig as? LocaleList)
                else -> defaultConfiguration.setLocale(previousConfig as? Locale)
            }
            context?.createConfigurationContext(defaultConfiguration)
        }
    }

    override fun onDismiss(isMoved: Boolean) {
        if (isMoved) {
            // aiActivity is nullable, so without it no access check or resend happens.
            aiActivity?.checkAccess { hasAccess ->
                trySendInput(hasAccess)
            }
        }
    }

    private fun trySendInput(hasAccess: Boolean) {
        // Skips when access is denied or the saved input is blank.
        if (hasAccess && inputText?.isBlank() != true) {
            AIInstructorConfig.requestUserToken(requireContext()) {
                sendPendingMessage(it)
            }
        }
    }

    private fun sendPendingMessage(userToken: String?) {
        // A missing token disables the send button at half alpha; only a later status update sets
        // it back to enabled.
        if (userToken.isNullOrEmpty()) {
            ToastUtil.showToast(requireContext(), R.string.ai_no_token_error)
            binding.btnSend.alpha = 0.5f
            binding.btnSend.isEnabled = false
            return
        }
        // The literal assistant name is used only when context is null.
        viewModel.sendMessage(context?.packageName.orEmpty(), Message(viewModel.getSessionId(), inputText.orEmpty(), MessageType.OUTGOING), prompt.orEmpty(), userToken, context?.getString(instructor.assistantName) ?: "lingutown-instructor")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // valueOf throws IllegalArgumentException if the argument names no Instructor constant.
        instructor = Instructor.valueOf(args.instructorName)
        // -1 marks a new chat, which keeps the view model's current session id instead of the
        // argument.
        viewModel.setSessionId(if (args.sessionId == -1) viewModel.getSessionId() else args.sessionId)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = ChatAdapter(instructor.image)

// Prevent RecyclerView from animating item changes
        (binding.chatList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // Only a new chat, once per view model (its session), saves the conversation and seeds it with the welcome message.
        if (args.sessionId == -1 && !viewModel.isWelcomeSeeded) {
            // The flag is set on the view model, which outlives the view, so recreating the view
            // does not seed the welcome a second time.
            viewModel.isWelcomeSeeded = true
            viewModel.saveConversation(viewModel.getSessionId(), instructor)
            // Each asterisk starts an indented line, e.g. "Hi *a *b" becomes "Hi \n  *a \n  *b".
            viewModel.insertMessage(
                Message(
                    viewModel.getSessionId(),
                    getLocalizedString(Country.getByCodeOrDefault().lng, instructor.welcomingMessage).replace("*", "\n  *"),
                    MessageType.INCOMING,
                ),
            )
        }

        viewModel.getUserInfo().observe(
            viewLifecycleOwner,
        ) { userInfo ->
            if (userInfo == null) return@observe
            prompt = InstructorPrompt.buildPrompt(view.context, instructor, userInfo)
            adapter.setUserName(userInfo.profileImage)
        }

        // Shared by the message observer and the status observer, and rebuilt empty each time the
        // view is created.
        val receivedMessages = mutableListOf<Message>()
        viewModel.getMessages(viewModel.getSessionId()).observe(viewLifecycleOwner) { chats ->
            if (chats.isNullOrEmpty()) return@observe
            adapter.submitMessages(chats)
            receivedMessages.clear()
            receivedMessages.addAll(chats)
        }

        fun scrollToLast(messages: List<Message>) {
            binding.chatList.scrollToPosition(messages.size - 1)
        }

        fun smoothScrollToLast(messages: List<Message>) {
            binding.chatList.smoothScrollToPosition(messages.size - 1)
        }

        binding.apply {
            topBar.btnBack.setImageResource(R.drawable.ai_btn_back_chat)
            chatList.adapter = adapter
            topBar.txtTitle.setText(instructor.title)
            topBar.txtTitle.setTextColor(ContextCompat.getColor(view.context, R.color.ai_main_color))
            btnSend.setOnClickListener {
                if (prompt.isNullOrEmpty()) return@setOnClickListener

                // Saved before the asynchronous token request because the field is cleared right
                // after the request is made, before its callback runs.
                inputText = edtMessage.text.toString()
                if (inputText?.isBlank() == true) return@setOnClickListener

                AIInstructorConfig.requestUserToken(requireContext()) {
                    if (it.isNullOrEmpty()) {
                        ToastUtil.showToast(requireContext(), R.string.ai_no_token_error)
                        binding.btnSend.alpha = 0.5f
                        binding.btnSend.isEnabled = false
                        return@requestUserToken
                    }
                    viewModel.sendMessage(context?.packageName.orEmpty(), Message(viewModel.getSessionId(), inputText.orEmpty(), MessageType.OUTGOING), prompt.orEmpty(), it, context?.getString(instructor.assistantName) ?: "lingutown-instructor")
                }

                edtMessage.setText("")
                hideKeyboard(activity)
            }
        }

        viewModel.getMessageStatus().observe(viewLifecycleOwner) {
            // Only Streaming and Sending count as busy; every other status re-enables the button.
            val isSending = it is MessageStatus.Streaming || it is MessageStatus.Sending
            if (!isAlive(view.context)) return@observe

            binding.btnSend.alpha = if (isSending) 0.5f else 1f
            binding.btnSend.isEnabled = !isSending
            binding.progressBar.visibility =
                if (isSending) View.VISIBLE else View.GONE

            logInfo("status : $it / status.msg : ${it.msg}")

            // A status with no message text produces no item and ends in the logFatal branch, so
            // nothing is resubmitted or scrolled.
            val newItem =
                if (it.msg.isNullOrEmpty()) {
                    null
                } else {
                    Message(
                        viewModel.getSessionId(),
                        it.msg,
                        MessageType.INCOMING,
                    )
                }

            newItem?.let { msg ->
                if (it is MessageStatus.Started) {
                    // Started appends the status's own outgoingMessage, not the message built from
                    // its text.
                    receivedMessages.add(it.outgoingMessage)
                    logInfo("started to chat")
                } else if (it is MessageStatus.Sending) {
                    receivedMessages.add(msg)
                    logInfo("send typing message")
                } else if (it is MessageStatus.NeedSubscription) {
                    InstructorSubscribeDialog.show(activity, instructor.image, this)
                    receivedMessages.add(msg)
                    logInfo("need subscription, show dialog")
                } else if (it is MessageStatus.Streaming || it is MessageStatus.Failed || it is MessageStatus.Disabled) {
                    // With no messages yet there is nothing to overwrite, so the observer returns
                    // before resubmitting.
                    val lastContent = receivedMessages.lastOrNull() ?: return@observe
                    lastContent.msg = msg.msg
                    // The last entry is overwritten in place, e.g. a typing entry appended on
                    // Sending gets each streamed text, so a reply fills one bubble rather than
                    // adding one per update.
                    receivedMessages[receivedMessages.size - 1] = lastContent
                }
                adapter.submitMessages(receivedMessages, true)
                // The size check keeps scrollToLast from being asked for position -1.
                if (isAlive(view.context) && receivedMessages.size > 0) {
                    logInfo("scroll to last item position")
                    // Posting waits until the list has laid out the resubmitted items before
                    // scrolling.
                    binding.chatList.post { scrollToLast(receivedMessages) }
                }

                if (it is MessageStatus.Success) {
                    // Success changes no entries but still resubmits the list and then
                    // smooth-scrolls to the last item.
                    binding.chatList.post { smoothScrollToLast(receivedMessages) }
                }
            } ?: run {
                logFatal("new item is null!")
            }
        }
    }
}
