/*
 * Models one chat message as a serializable value whose JSON keys are fixed by @SerialName, so
 * Kotlin names such as messageContent can differ from the keys on the wire. The primary
 * constructor takes structured MessageContent, while the secondary one wraps a plain string in
 * TextContent and leaves content null when the string is null. equals, hashCode and toString are
 * written by hand over all eight properties, so a new property must be added to each of them.
 */
package com.brinevia.openai.api.chat

import chat.role.Role
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Message with specified role and content.
 *
 * @property role of the message.
 * @property messageContent of the message.
 * @property functionCall of the message.
 */
@Serializable
public class ChatMessage(
    @SerialName("role") public val role: Role,
    @SerialName("content") public val messageContent: MessageContent? = null,
    @SerialName("name") public val name: String? = null,
    @SerialName("function_call") public val functionCall: FunctionCall? = null,
    @SerialName("tool_calls") public val toolCalls: List<ToolCall>? = null,
    @SerialName("tool_call_id") public val toolCallId: ToolCallId? = null,
    @SerialName("content_filter_results") public val contentFilterResults: List<ContentFilterResults>? = null,
    @SerialName("content_filter_offsets") public val contentFilterOffsets: List<ContentFilterOffsets>? = null
) {
    /**
     * Creates a message whose content is plain text.
     */
    public constructor(
        role: Role,
        content: String? = null,
        name: String? = null,
        functionCall: FunctionCall? = null,
        toolCalls: List<ToolCall>? = null,
        toolCallId: ToolCallId? = null,
        contentFilterResults: List<ContentFilterResults>? = null,
        contentFilterOffsets: List<ContentFilterOffsets>? = null
    ) : this(
        role,
        content?.let { TextContent(it) },
        name,
        functionCall,
        toolCalls,
        toolCallId,
        contentFilterResults,
        contentFilterOffsets
    )

    /**
     * Two messages are equal only when all eight properties match; the lists compare element by
     * element through their elements' own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessage) return false

        if (role != other.role) return false
        if (messageContent != other.messageContent) return false
        if (name != other.name) return false
        if (functionCall != other.functionCall) return false
        if (toolCalls != other.toolCalls) return false
        if (toolCallId != other.toolCallId) return false
        if (contentFilterResults != other.contentFilterResults) return false
        if (contentFilterOffsets != other.contentFilterOffsets) return false

        return true
    }

    /**
     * Each step multiplies the running hash by 31 and adds the next property's hash, using 0 for
     * null, so messages that equals treats as equal get the same hash; a role hashing to 5 with
     * every other property null gives 5 times 31 to the seventh power.
     */
    override fun hashCode(): Int {
        var result = role.hashCode()
        result = 31 * result + (messageContent?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (functionCall?.hashCode() ?: 0)
        result = 31 * result + (toolCalls?.hashCode() ?: 0)
        result = 31 * result + (toolCallId?.hashCode() ?: 0)
        result = 31 * result + (contentFilterResults?.hashCode() ?: 0)
        result = 31 * result + (contentFilterOffsets?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Every property is printed, including nulls.
        return "ChatMessage(role=$role, messageContent=$messageContent, name=$name, functionCall=$functionCall, " +
                "toolCalls=$toolCalls, toolCallId=$toolCallId, contentFilterResults=$contentFilterResults, " +
                "contentFilterOffsets=$contentFilterOffsets)"
    }
}
