/*
 * Contract turning image data of type T plus Coil request Options into a string cache key.
 */
package cachekey

import coil.request.Options

interface KeyGenerator<T> {
    fun toKey(data: T, imageRequest: Options): String
}
