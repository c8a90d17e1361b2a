/*
 * Connects DoubleArray to the shared primitive-array serializer base. When decoding, an existing
 * array is wrapped in a builder, each decoded double is appended, and the builder yields the
 * result. When encoding, the first size elements are written in order.
 */
package app.serial

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Serializer for [DoubleArray], reading and writing each element as a double.
 */
internal object DoubleArraySerializer : PrimitiveArraySerializer<Double, DoubleArray, DoubleArrayBuilder>(
    Double.serializer()
), KSerializer<DoubleArray> {
    /**
     * empty() returns a zero-length array when there is no existing value to start from.
     */
    override fun empty() = DoubleArray(0)

    override fun readElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: DoubleArrayBuilder,
        checkIndex: Boolean
    ) {
        // Appends without regard to index, so elements are stored in the order they are decoded.
        builder.append(decoder.decodeDoubleElement(descriptor, index))
    }

    override fun DoubleArray.collectionSize(): Int = size

    override fun DoubleArray.toBuilder(): DoubleArrayBuilder = DoubleArrayBuilder(
        this
    )

    override fun writeContent(
        encoder: CompositeEncoder,
        content: DoubleArray,
        size: Int
    ) {
        // size comes from the caller; a value above content.size throws
        // ArrayIndexOutOfBoundsException.
        for (i in 0 until size) encoder.encodeDoubleElement(descriptor, i, content[i])
    }
}
