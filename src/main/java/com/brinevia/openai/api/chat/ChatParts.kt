package com.brinevia.openai.api.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The plain-text content of a chat message. */
@Serializable
public data class TextContent(@SerialName("text") public val content: String) : MessageContent

/** A function the model asks to call, with its JSON arguments. */
@Serializable
public data class FunctionCall(
    @SerialName("name") public val name: String? = null,
    @SerialName("arguments") public val arguments: String? = null
)

@Serializable
@JvmInline
public value class ToolCallId(public val id: String)

/** A tool the model asks to call. */
@Serializable
public data class ToolCall(
    @SerialName("id") public val id: ToolCallId,
    @SerialName("type") public val type: String,
    @SerialName("function") public val function: FunctionCall
)

/** The content filter's verdict per category. */
@Serializable
public data class ContentFilterResults(
    @SerialName("hate") public val hate: ContentFilterResult? = null,
    @SerialName("self_harm") public val selfHarm: ContentFilterResult? = null,
    @SerialName("sexual") public val sexual: ContentFilterResult? = null,
    @SerialName("violence") public val violence: ContentFilterResult? = null
)
