/*
 * Value object for one rotary scroll input: vertical and horizontal pixel amounts, the event's
 * uptime and the device id, compared field by field.
 */
package app.scroll

class RotaryScrollEvent(
    private val verticalScrollPixels: Float,
    private val horizontalScrollPixels: Float,
    private val uptimeMillis: Long,
    private val deviceId: Int,
) {

    /**
     * Two events are equal only when all four fields match.
     */
    override fun equals(other: Any?): Boolean =
        other is RotaryScrollEvent &&
                other.verticalScrollPixels == verticalScrollPixels &&
                other.horizontalScrollPixels == horizontalScrollPixels &&
                other.uptimeMillis == uptimeMillis &&
                other.deviceId == deviceId

    override fun hashCode(): Int {
        // Combines the same four fields that equals compares, each step multiplying by 31;
        // deviceId is already an Int, so it is added directly.
        var result = verticalScrollPixels.hashCode()
        result = 31 * result + horizontalScrollPixels.hashCode()
        result = 31 * result + uptimeMillis.hashCode()
        result = 31 * result + deviceId
        return result
    }

    override fun toString(): String =
        "RotaryScrollEvent(verticalScrollPixels=$verticalScrollPixels," +
                "horizontalScrollPixels=$horizontalScrollPixels," +
                "uptimeMillis=$uptimeMillis," +
                "deviceId=$deviceId)"
}
