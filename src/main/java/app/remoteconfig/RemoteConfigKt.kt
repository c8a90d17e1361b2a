/*
 * Exposes the Firebase Remote Config singleton to AnalyticsHolder callers, and builds Remote
 * Config settings from a builder lambda.
 */
package app.remoteconfig

import analytics.AnalyticsHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings as ConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

fun AnalyticsHolder.getRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

/**
 * Both functions compile to the same static JVM signature, so this rename keeps them from
 * clashing.
 */
@JvmName("getRemoteConfigOf")
fun getRemoteConfig(holder: AnalyticsHolder): FirebaseRemoteConfig = holder.getRemoteConfig()

fun buildRemoteConfig(init: ConfigSettings.Builder.() -> Unit): ConfigSettings = ConfigSettings.Builder().apply { init() }.build()
