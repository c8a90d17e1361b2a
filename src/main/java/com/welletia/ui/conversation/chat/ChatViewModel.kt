/*
 * Runs one chat session with a remote assistant. sendMessage checks the outgoing text against
 * remote-config limits and the user's state, sends a request, reads the reply line by line, and
 * reports each stage through the MessageStatus LiveData. The in-memory chatMessages list is
 * guarded by sendMutex and holds the system prompt and each successful exchange. Its size decides
 * whether the prompt is put in front of the request text. threadId is taken from each reply and
 * sent with the next request, while replies and conversation updates go through the
 * ConversationHelper instance that also backs getMessages.
 */
package com.welletia.ui.conversation.chat

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brinevia.openai.api.chat.ChatMessage
import com.welletia.api.MessageRequestResponse
import com.welletia.helper.local.ConversationHelper
import com.welletia.StringResources
import com.welletia.model.Conversation
import com.welletia.model.Instructor
import com.welletia.model.Message
import com.welletia.model.MessageType
import com.welletia.model.UserInfo
import com.google.gson.Gson
import app.ads2.AdManager
import analytics.Analytics
import app.helper.DeviceIdGenerator
import app.helper.UserInfoHelper
import network.ChatApiClient
import app.network.Logger
import app.toast.ToastUtil
import chat.role.Role
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import kotlin.math.abs
import kotlin.random.Random

class ChatViewModel(
    app: Application
) : AndroidViewModel(app) {

    private val app: Application = app
    /**
     * Lazy, so the helper is obtained only on first use; all persistence in this view model goes
     * through it.
     */
    private val localDb by lazy { ConversationHelper.getInstance(app) }
    private val userRepository by lazy { UserInfoHelper.getHelper(app) }

    /**
     * Evaluated at construction, which forces userRepository to initialize at that point as well.
     */
    private val userInfo: LiveData<UserInfo> = userRepository.getUserInfoLiveData()

    private val remoteConfig by lazy { AdManager.get(app) }

    private var sessionId: Int = abs(Random.nextInt())
    /**
     * Null until the first reply sets it; passed as the thread_id part of each request.
     */
    private var threadId: String? = null

    /**
     * Written only with postValue, because sendMessage runs on IO threads; observers see the
     * latest status.
     */
    private val messageStatus = MutableLiveData<MessageStatus>()

    /**
     * History for this view model; entries are added only while sendMutex is held.
     */
    private val chatMessages = mutableListOf<ChatMessage>()
    /**
     * Held while the system prompt is seeded and through the whole network exchange, so concurrent
     * sends run one after another and each sees a settled list.
     */
    private val sendMutex = Mutex()
    /** Set once this session's conversation is saved and seeded with the welcome message. */
    var isWelcomeSeeded = false

    private fun parseMessageResponse(message: String): MessageRequestResponse {
        // Parses one JSON object per call; a line that is not valid JSON makes Gson throw out of
        // the reading loop.
        return Gson().fromJson(message, MessageRequestResponse::class.java)
    }

    /**
     * Updates the stored conversation with msg; called after the reply has been saved.
     */
    private fun storeMessage(conversationId: Int, msg: Message) {
        localDb.updateConversation(conversationId, msg)
    }

    fun sendMessage(
        packageName: String,
        outgoingMessage: Message,
        generatedPrompt: String,
        firebaseAuthToken: String,
        assistantName: String
    ) {
        // All work runs off the main thread. Checks up to the length limit run in this coroutine,
        // and the request runs in a child coroutine.
        viewModelScope.launch(Dispatchers.IO) {

            sendMutex.withLock {
            // Seeds the system prompt only on the first send; prompts passed on later calls do not
            // change this entry.
            if (chatMessages.isEmpty()) {
                chatMessages.add(
                    ChatMessage(
                        role = Role.System,
                        content = generatedPrompt
                    )
                )
            }
            }

            // Posted before any check, so observers see Started even when the send is then
            // rejected.
            messageStatus.postValue(MessageStatus.Started(outgoingMessage))

            val isPremium = !remoteConfig.isReady()
            val messagingEnabled = remoteConfig.hasFeature("ai_instructor_enabled")

            // Rejected only when the feature flag is off and isPremium is false.
            if (!messagingEnabled && !isPremium) {
                Logger.logDebug("messagingEnabled : $messagingEnabled / isPremium : $isPremium")
                messageStatus.postValue(
                    MessageStatus.Disabled(app.getString(StringResources.ai_very_busy))
                )
                return@launch
            }

            // Whitespace-only text is rejected here as well. The
            // length check below trims it.
            if (outgoingMessage.msg.isBlank()) {
                Logger.logDebug("sending msg is null or empty")
                // The toast is shown on the main thread; no status is posted for blank text.
                viewModelScope.launch(Dispatchers.Main) {
                    ToastUtil.showToast(app, StringResources.ai_error_empty_message)
                }
                return@launch
            }

            val maxCharacterCount =
                remoteConfig.getInt("ai_instructor_max_character_count")
            // Example: with a limit of 200, "  hi  " counts as 2 characters and passes.
            if (outgoingMessage.msg.trim().length > maxCharacterCount) {
                Logger.logDebug("the message length is greater than maxCharacterCount")
                messageStatus.postValue(
                    MessageStatus.Failed(app.getString(StringResources.ai_max_character_count_exceeded))
                )
                return@launch
            }

            // This child coroutine holds the mutex through the request. return@launch inside it
            // ends only this coroutine, and withLock releases the mutex on that return.
            viewModelScope.launch(Dispatchers.IO) { sendMutex.withLock {
                val canSendMessage = userRepository.canUseAiInstructor()
                val deviceId = DeviceIdGenerator.getDeviceId(app)

                // An empty token or device id fails before any network call is made.
                if (firebaseAuthToken.isEmpty() || deviceId.isEmpty()) {
                    withContext(Dispatchers.Main) {
                        Logger.logDebug("token is null or empty")
                        messageStatus.postValue(
                            MessageStatus.Failed(app.getString(StringResources.ai_no_token_error))
                        )
                    }
                    return@launch
                }

                // canSendMessage was read before the token check, so the user-state lookup runs
                // even when the token is empty.
                if (!canSendMessage) {
                    withContext(Dispatchers.Main) {
                        Logger.logDebug("trial usage is not enabled anymore.")
                        messageStatus.postValue(
                            MessageStatus.NeedSubscription(
                                app.getString(
                                    StringResources.ai_disabled_to_unsubscribed_users
                                )
                            )
                        )
                    }
                    return@launch
                }

                // The prompt is only prepended while the conversation holds just the system message
                val promptEnabledMessage = if (chatMessages.size <= 1) {
                    // Example: on the first send the list holds only the system prompt (size 1),
                    // so the body is the prompt followed directly by the message, with no
                    // separator. After a successful send, two entries are added and size becomes
                    // 3.
                    generatedPrompt + outgoingMessage.msg
                }else{
                    outgoingMessage.msg
                }

                val messageBody =
                    promptEnabledMessage.toRequestBody("text/plain".toMediaTypeOrNull())
                val threadIdBody =
                    threadId?.toRequestBody("text/plain".toMediaTypeOrNull())
                val isStreamBody =
                    "false".toRequestBody("text/plain".toMediaTypeOrNull())

                withContext(Dispatchers.Main) {
                    messageStatus.postValue(
                        MessageStatus.Sending(app.getString(StringResources.ai_typing))
                    )
                }

                // Only IOException is caught here; it logs its own event and returns. An
                // unsuccessful response fails the check below, which logs its own event and returns.
                val response = try {
                    // execute() blocks this IO thread until the response arrives.
                    ChatApiClient.getApi().sendMessage(
                        packageName = packageName,
                        authorization = "Bearer $firebaseAuthToken",
                        macAddress = deviceId,
                        assistantType = assistantName,
                        message = messageBody,
                        thread_id = threadIdBody,
                        stream = isStreamBody,
                        imageMultipartBodyParts = emptyList()
                    ).execute()
                } catch (e: IOException) {
                    Analytics.logEventWithParams(
                        app, "send_message_api_error", mapOf(
                            "error_text" to e.message
                        )
                    )
                    Log.e("sendMessageLog", "IOException: ${e.message}")
                    messageStatus.postValue(
                        MessageStatus.Failed(app.getString(StringResources.ai_no_token_error))
                    )
                    e.printStackTrace()
                    return@launch
                }
                // body() is null for a non-2xx response, which the check below also treats as
                // failure.
                val responseBody = response?.body()
                if (response == null || !response.isSuccessful || responseBody == null) {
                    Analytics.logEventWithParams(
                        app, "send_message_response_unsuccessful", mapOf(
                            "error_text" to response?.message()
                        )
                    )
                    messageStatus.postValue(
                        MessageStatus.Failed(app.getString(StringResources.ai_no_token_error))
                    )
                    return@launch
                }

                var finalResponse: MessageRequestResponse? = null
                var moderatedContent = ""
                // use closes the body after reading, releasing the connection.
                responseBody.use { body ->
                    body.source().peek().inputStream().bufferedReader().use { reader ->
                        var line: String? = null
                        // Each line is one JSON chunk. Example: chunks with messages "Hi" and "
                        // there" post Streaming("Hi"), then Streaming("Hi there"), then
                        // Success("Hi there").
                        while (reader.readLine().also { line = it } != null) {
                            // Paces the streamed updates
                            delay(50)
                            finalResponse = parseMessageResponse(line!!)
                            // A chunk with no message adds nothing to the running text.
                            moderatedContent += finalResponse?.message ?: ""
                            messageStatus.postValue(MessageStatus.Streaming(moderatedContent))
                        }
                        messageStatus.postValue(MessageStatus.Success(moderatedContent))
                    }
                }

                finalResponse?.stream = true
                // If no line was read, threadId becomes an empty string rather than null, so later
                // requests send an empty thread_id part.
                setThreadId(finalResponse?.threadId ?: "")

                // Counted only after a reply was read, so sends that fail earlier do not count.
                userRepository.incrementAiExperienceTimes()

                // The user entry is added only after the reply. A failed first send leaves the
                // list at size 1, so the next send still carries the prompt.
                chatMessages.add(ChatMessage(
                    role = Role.User,
                    content = outgoingMessage.msg
                ))
                val message = Message(
                    conversationId = outgoingMessage.conversationId,
                    msg = moderatedContent,
                    messageType = MessageType.INCOMING
                )
                // Saves the outgoing message and the reply together; storeMessage then updates the
                // conversation with the reply.
                localDb.insertMessage(outgoingMessage, message)
                chatMessages.add(
                    ChatMessage(
                        role = Role.System,
                        content = moderatedContent
                    )
                )
                storeMessage(outgoingMessage.conversationId, message)
            } }
        }
    }

    fun setSessionId(sessionId: Int) {
        // Replaces the random id drawn at construction.
        this.sessionId = sessionId
    }

    fun setThreadId(threadId: String?) {
        this.threadId = threadId
    }

    fun insertMessage(message: Message) {
        localDb.addChatMessage(message)
    }

    fun saveConversation(
        pkgName: Int,
        chatBot: Instructor,
        lastMsg: Message? = null
    ) {
        // pkgName becomes the first Conversation argument; lastMsg defaults to null.
        localDb.insertConversation(Conversation(pkgName, chatBot, lastMsg))
    }

    fun getSessionId(): Int {
        return this.sessionId
    }

    fun getMessageStatus(): LiveData<MessageStatus> {
        return messageStatus
    }

    fun getMessages(conversationId: Int): LiveData<List<Message>> {
        // Returned straight from the helper, so messages saved through it show up here.
        return localDb.getMessages(conversationId)
    }

    fun getThreadId(): String? {
        return this.threadId
    }

    fun getUserInfo(): LiveData<UserInfo> {
        return userInfo
    }
}
