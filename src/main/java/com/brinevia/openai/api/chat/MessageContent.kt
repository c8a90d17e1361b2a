package com.brinevia.openai.api.chat

import kotlinx.serialization.Serializable
import serializers.MessageContentSerializer

/**
 * The content of a chat message.
 */
@Serializable(with = MessageContentSerializer::class)
public sealed interface MessageContent
