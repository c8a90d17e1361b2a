package serializers

import com.brinevia.openai.api.chat.MessageContent
import com.brinevia.openai.api.chat.TextContent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A message's content as the API writes it: its text as a JSON string. */
object MessageContentSerializer : KSerializer<MessageContent> {
    override val descriptor = PrimitiveSerialDescriptor("MessageContent", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: MessageContent) = encoder.encodeString((value as TextContent).content)
    override fun deserialize(decoder: Decoder): MessageContent = TextContent(decoder.decodeString())
}
