/*
 * Builds the navigation action from the messages list to the chat screen. actionToChat wraps an
 * instructor string and conversation id in a private NavDirections. That object builds its
 * arguments Bundle from these two values.
 */
package com.welletia.ui.conversation

import android.os.Bundle
import androidx.annotation.CheckResult
import com.welletia.ViewIds
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion function as the only entry point.
 */
class MessagesListFragmentDirections private constructor() {
  private data class ActionMessagesListFragmentToChatFragment(
    public val instructor: String,
    public val conversationId: Int
  ) : NavDirections {
    public override val actionId: Int = ViewIds.action_messagesListFragment_to_chatFragment

    /**
     * A new Bundle is built on every read, using the keys conversationId and instructor.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("conversationId", this.conversationId)
      result.putString("instructor", this.instructor)
      return result
    }
  }

  public companion object {
    @CheckResult
    public fun actionToChat(instructor: String, conversationId: Int): NavDirections =
        ActionMessagesListFragmentToChatFragment(instructor, conversationId)
  }
}
