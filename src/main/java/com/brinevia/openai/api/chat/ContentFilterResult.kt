package com.brinevia.openai.api.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the result of filtering based on severity.
 *
 * @property filtered Indicates whether the result has been filtered.
 * @property severity Filter severity level
 */
@Serializable
public class ContentFilterResult(
    @SerialName("filtered") public val filtered: Boolean,
    @SerialName("severity") public val severity: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentFilterResult) return false

        if (filtered != other.filtered) return false
        // Severity must match exactly, case included, since plain String equality is used.
        if (severity != other.severity) return false

        return true
    }

    /**
     * Combines the same two fields equals compares, so equal results always share one hash code.
     */
    override fun hashCode(): Int {
        var result = filtered.hashCode()
        result = 31 * result + severity.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContentFilterResult(filtered=$filtered, severity=$severity)"
    }
}
