/*
 * Looks up typed ad settings in a fixed order: registered sources first, in the order they were
 * added, then the remote configuration. The remote value is swapped for the entry in
 * RemoteConfigManager's defaults map when the user is premium or the value was never fetched. It
 * also decides whether ads may be shown by combining a premium check, made once at construction,
 * with an on/off switch kept in shared preferences. One instance is shared through the companion
 * object, so the first context passed fixes the premium state and the preferences file.
 */
package app.ads2

import android.content.Context
import android.util.Log
import analytics.AnalyticsHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue as ConfigValue
import app.remoteconfig.getRemoteConfig
import app.network.ActivityMatcher

/**
 * The constructor is private, so instances come only from the companion's get and its aliases.
 */
class AdManager private constructor(context: Context) {

    // Interface to define a generic configuration source
    interface ConfigSource {
        /**
         * A null return means the source has no value for the key, and the lookup moves on to the
         * next source; getSourceName is the key that addSource uses to reject duplicates.
         */
        fun getBoolean(key: String): Boolean?
        fun getString(key: String): String?
        fun getInt(key: String): Int?
        fun getDouble(key: String): Double?
        fun getSourceName(): String
    }

    private val logTag = "ADKIT_"
    /**
     * Read once when the singleton is built; nothing in this class updates it afterwards.
     */
    private var isPremium: Boolean = ActivityMatcher.isPremium(context)
    private val prefs = context.getSharedPreferences("premium_ads_enabled", Context.MODE_PRIVATE)
    /**
     * True when the preference was never written; setAdsEnabled keeps this field and the stored
     * value in step.
     */
    private var adsEnabled = prefs.getBoolean("ads_enabled", true)
    /**
     * Names are kept only to reject a second source with the same name; the sources list keeps
     * registration order, which is lookup priority.
     */
    private val sourceNames = LinkedHashSet<String>()
    private val sources = mutableListOf<ConfigSource>()

    fun addSource(p: ConfigSource) {
        // Premium users get no sources, so their lookups go straight to the remote configuration
        // and its defaults.
        if (isPremium) return
        if (sourceNames.contains(p.getSourceName())) return
        sourceNames.add(p.getSourceName())
        sources.add(p)
    }
    /** Ads may be shown: the user is not premium and has not switched the ads off. */
    fun isReady(): Boolean {
        return !isPremium && adsEnabled
    }

    /**
     * For example, a premium user whose fetched value is 2.0 and whose defaults map holds 1.0 for
     * the key gets 1.0; if the key is absent from the defaults, the user gets 2.0.
     */
    fun getDouble(key: String): Double {
        sources.forEach {
            it.getDouble(key)?.let { value ->
                Log.d(logTag, "$key : $value (from:${it.getSourceName()})")
                // This non-local return leaves getDouble itself, not just the forEach lambda, so
                // later sources are never asked.
                return value
            }
        }

        val remoteConfig = getRemoteConfig(AnalyticsHolder)
        val value = remoteConfig.getDouble(key)
        // Source 0 means the value is the static default, not a fetched one
        val isLocal = getRemoteValue(key).getSource() == 0
        Log.d(logTag, "$key : $value")
        if (isPremium || isLocal) {
            // When getDefaults is null or lacks the key, the remote value below is returned
            // instead.
            RemoteConfigManager.getDefaults()?.get(key)?.let {
                return it as Double
            }
        }
        return value
    }

    fun getInt(key: String): Int {
        sources.forEach {
            it.getInt(key)?.let { value ->
                Log.d(logTag, "$key : $value (from:${it.getSourceName()})")
                return value
            }
        }

        val remoteConfig = getRemoteConfig(AnalyticsHolder)
        // Integers are read as Long; toInt keeps only the low 32 bits of values outside Int range.
        val value = remoteConfig.getLong(key).toInt()
        val isLocal = getRemoteValue(key).getSource() == 0
        Log.d(logTag, "$key : $value")
        if (isPremium || isLocal) {
            RemoteConfigManager.getDefaults()?.get(key)?.let {
                // The default is cast, not converted, so the map entry must already be an Int.
                return it as Int
            }
        }
        return value
    }

    fun getString(key: String): String {
        sources.forEach {
            it.getString(key)?.let { value ->
                Log.d(logTag, "$key : $value (from:${it.getSourceName()})")
                return value
            }
        }

        val remoteConfig = getRemoteConfig(AnalyticsHolder)
        val value = remoteConfig.getString(key)
        val isLocal = getRemoteValue(key).getSource() == 0
        Log.d(logTag, "$key : $value")
        if (isPremium || isLocal) {
            RemoteConfigManager.getDefaults()?.get(key)?.let {
                return it as String
            }
        }
        return value
    }

    fun getRemoteValue(key: String): ConfigValue {
        return getRemoteConfig(AnalyticsHolder).getValue(key)
    }

    fun isAdsDisabled(): Boolean {
        return !adsEnabled
    }

    fun setAdsEnabled(enabled: Boolean) {
        // apply writes to disk in the background, but the field changes at once, so isReady
        // reflects the new setting immediately.
        prefs.edit().putBoolean("ads_enabled", enabled).apply()
        adsEnabled = enabled
    }
    /** A Boolean flag, read in the same order as the other getters. */
    fun hasFeature(feature: String?): Boolean {
        // A null feature is off, and no source is consulted.
        if (feature == null) return false
        sources.forEach { source -> source.getBoolean(feature)?.let { return it } }
        // Same priority as the other getters, but the default is checked before the remote boolean
        // is read.
        if (isPremium || getRemoteValue(feature).getSource() == 0) {
            RemoteConfigManager.getDefaults()?.get(feature)?.let { return it as Boolean }
        }
        return getRemoteConfig(AnalyticsHolder).getBoolean(feature)
    }

    fun isFeatureEnabled(feature: String?) = hasFeature(feature)

    fun getString3(key: String): String? = getString(key)

    /** The remote value stored under [key] (such as an app id), or [key] itself when there is none. */
    fun resolveAppId(key: String): String = getString(key).ifEmpty { key }
    companion object {
        @Volatile
        private var INSTANCE: AdManager? = null
        /**
         * Double-checked locking: the volatile read skips the lock once the instance is set, and
         * the second check stops two threads from both constructing it. Context arguments from
         * later calls are ignored.
         */
        operator fun get(context: Context): AdManager = INSTANCE ?: synchronized(this) {
            INSTANCE ?: AdManager(context).also { INSTANCE = it }
        }

        /**
         * All three aliases return the same shared instance as get.
         */
        fun getInstance(context: Context) = get(context)
        fun forActivity(context: Context) = get(context)
        fun create(context: Context) = get(context)
    }
}
