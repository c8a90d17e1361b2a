/*
 * Builds the navigation actions that leave the AIWhatsappFragment destination. One goes to the
 * chat screen and carries an instructor name and conversation id in a Bundle; the other goes to
 * the messages list with no arguments. The private constructor and the private action class leave
 * the companion factories as the only way to obtain these actions.
 */
package com.welletia.ui.main

import android.os.Bundle

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.welletia.R

class AIWhatsappFragmentDirections private constructor() {
  private class ActionToChatFragment(
    public val instructor: String,
    public val conversationId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_AIWhatsappFragment_to_chatFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read; the keys conversationId and instructor must match
        // the argument names the chat destination expects.
        val result = Bundle()
        result.putInt("conversationId", this.conversationId)
        result.putString("instructor", this.instructor)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToChatFragment) return false
      if (this.instructor != other.instructor) return false
      if (this.conversationId != other.conversationId) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = instructor.hashCode()
      // Mixes both fields with the multiplier 31, so two actions that are equal under equals also
      // produce the same hash.
      result = 31 * result + this.conversationId
      return result
    }

    public override fun toString(): String {
      return "ActionAIWhatsappFragmentToChatFragment(instructor=${this.instructor}, conversationId=${this.conversationId})"
    }
  }

  public companion object {
    @CheckResult
    public fun actionToChat(instructor: String, conversationId: Int): NavDirections =
        ActionToChatFragment(instructor, conversationId)

    @CheckResult
    public fun actionToMessages(): NavDirections =
        ActionOnlyNavDirections(R.id.action_AIWhatsappFragment_to_messagesListFragment)
  }
}
