package cachekey

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import utils.configurationKey

class UriKeyGenerator : KeyGenerator<Uri> {
    override fun toKey(data: Uri, imageRequest: Options): String {
        // Resource URIs can resolve differently per configuration, so their key includes it. Other
        // URIs use their plain string.
        if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // resource URIs also get a part derived from the current configuration
            return "$data-${configurationKey(imageRequest.context.resources.configuration)}"
        }
        return data.toString()
    }
}
