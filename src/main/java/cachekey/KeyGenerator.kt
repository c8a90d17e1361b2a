package cachekey

import request.ToolCallId

/**
 * Turns a data object into a string cache key. The request supplies context such as resources.
 */
interface KeyGenerator<T> {
    fun toKey(data: T, imageRequest: ToolCallId): String
}
