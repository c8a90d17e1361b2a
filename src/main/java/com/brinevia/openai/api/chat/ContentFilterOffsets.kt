package com.brinevia.openai.api.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the offset values for content filtering.
 *
 * @property checkOffset The offset value for checking.
 * @property startOffset The offset value for the start.
 * @property endOffset The offset value for the end.
 */
@Serializable
public class ContentFilterOffsets(
    @SerialName("check_offset") public val checkOffset: Int?,
    @SerialName("start_offset") public val startOffset: Int?,
    @SerialName("end_offset") public val endOffset: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentFilterOffsets) return false

        // A null offset equals only null, so a missing offset never matches 0.
        if (checkOffset != other.checkOffset) return false
        if (startOffset != other.startOffset) return false
        if (endOffset != other.endOffset) return false

        return true
    }

    /**
     * Worked example: offsets (1, 2, 3) hash to 31 * (31 * 1 + 2) + 3 = 1026, since an Int hashes
     * to its own value. A null offset counts as 0.
     */
    override fun hashCode(): Int {
        var result = checkOffset?.hashCode() ?: 0
        result = 31 * result + (startOffset?.hashCode() ?: 0)
        result = 31 * result + (endOffset?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContentFilterOffsets(checkOffset=$checkOffset, startOffset=$startOffset, endOffset=$endOffset)"
    }
}
