// Stand-in for ML Kit's DownloadConditions (not served by the registry here): no conditions, nothing is downloaded.
package com.google.mlkit.common.model

class DownloadConditions private constructor() {
    class Builder {
        fun build() = DownloadConditions()
    }
}
