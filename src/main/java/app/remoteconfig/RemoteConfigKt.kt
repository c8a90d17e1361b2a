package app.remoteconfig

import app.services.AnalyticsHolder
import app.settings.ConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The receiver is unused; every call returns the same process-wide Firebase instance.
 */
fun AnalyticsHolder.getRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

fun buildRemoteConfig(init: ConfigSettings.Builder.() -> Unit): ConfigSettings = ConfigSettings.Builder().apply { init() }.build()
