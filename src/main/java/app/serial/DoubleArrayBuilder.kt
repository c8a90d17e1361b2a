/*
 * Builds a DoubleArray by appending to a growable buffer that starts out holding the given data.
 * size marks the next write slot, and toArray returns a copy trimmed to size.
 */
package app.serial

internal class DoubleArrayBuilder(bufferWithData: DoubleArray) : PrimitiveArrayBuilder<DoubleArray>() {
    private var buffer: DoubleArray
    override var size: Int = 0
        private set

    init {
        this.buffer = bufferWithData
        size = buffer.size
        ensureCapacity(10)
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        val buffer = this.buffer
        // Growth is max(required, double): a buffer of 10 asked for 11 grows to 20.
        if (buffer.size < requiredCapacity) {
            this.buffer = buffer.copyOf(maxOf(requiredCapacity, buffer.size * 2))
        }
    }

    fun append(value: Double) {
        ensureCapacity()
        buffer[size++] = value
    }

    override fun toArray(): DoubleArray {
        return buffer.copyOf(size)
    }
}
