/*
 * Loads Firebase Remote Config with local defaults and coordinates a permission flow that must
 * wait for that load. fetchRemoteConfig stores the defaults in companion state, sets fetch limits
 * and starts fetchAndActivate. Its completion listener marks the config as updated, reports timing
 * to analytics and runs any pending Runnable. fetchWhenReady records a start time and registers
 * that Runnable, running it at once if the load already finished, so the permission request
 * happens whichever call comes last. When ActivityMatcher reports debug, the listener also prints
 * and saves a table comparing each default with its fetched value.
 */
package app.ads2

import androidx.core.os.bundleOf
import analytics.getAnalytics
import app.network.ActivityMatcher
import app.network.Logger
import app.remoteconfig.getRemoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import analytics.AnalyticsHolder
import app.storage.PermissionPrompt
import app.storage.PermissionRequester
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.io.File
import java.util.TreeSet

class RemoteConfigManager(private val context: Context) {

    /**
     * With a one-hour minimum interval, a fetchAndActivate within the hour is served from
     * Firebase's cache instead of the network; a fetch is abandoned after 10 seconds.
     */
    private fun applyRemoteConfigSettings(configBuilder: FirebaseRemoteConfigSettings.Builder) {
        val cacheExpiration = 3600L // one hour, in seconds

        configBuilder.setMinimumFetchIntervalInSeconds(cacheExpiration)
        configBuilder.setFetchTimeoutInSeconds(10)
    }

    fun fetchRemoteConfig(byDefaults: Map<String, Any>) {
        // logDefaults later reads remote values through this helper, so it must be assigned before
        // the fetch completes.
        ads.AdManager.byeLabHelper = AdManager.get(context)
        FirebaseApp.initializeApp(context)

        val isDebug = ActivityMatcher.isDebug(context)
        val remoteConfig = AnalyticsHolder.getRemoteConfig()
        // Stored in the companion so logDefaults and getDefaults can reach the same map.
        localDefaults = byDefaults

        remoteConfig.setConfigSettingsAsync(remoteConfigSettings { applyRemoteConfigSettings(this) })
        remoteConfig.setDefaultsAsync(byDefaults)

        AnalyticsHolder.getAnalytics().logEvent("remote_config_load_started", null)
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            isUpdated = true

            try {
                if (task.isSuccessful) {
                    val updated = task.result
                    Logger.debug("Config params updated: $updated")
                    if (isDebug) logDefaults()
                } else {
                    Logger.error("Config params failed : ${task.exception}")
                }

                // The elapsed time counts from the last fetchWhenReady call, or from companion
                // initialization if it was never called.
                AnalyticsHolder.getAnalytics().logEvent(
                    "remote_config_loaded",
                    bundleOf(
                        "time" to System.currentTimeMillis() - startedLoadingRemoteConfig
                    )
                )
            } catch (e: RuntimeExecutionException) {
                e.printStackTrace()
                AnalyticsHolder.getAnalytics().logEvent(
                    "remote_config_loading_error",
                    bundleOf(
                        "time" to System.currentTimeMillis() - startedLoadingRemoteConfig
                    )
                )
                Logger.error("error : " + e.message + " or no internet connection")
            }
            // The Runnable is cleared after running so a registered action runs at most once.
            runnable?.run()
            runnable = null
        }
    }

    private fun logDefaults() {
        val defaults = localDefaults
        if (defaults == null) {
            Logger.warn("Default values empty!")
            return
        }

        val remoteSame = HashSet<String?>()

        AnalyticsHolder.getRemoteConfig().all.forEach { (key, value) ->
            if (value.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) {
                remoteSame.add(key)
            }
        }
        val allKeys = HashSet<String>()
        allKeys.addAll(AnalyticsHolder.getRemoteConfig().all.keys)
        allKeys.addAll(defaults.keys)

        var keyColumnWidth = 0
        // A key changes the width only when it is longer than the current width, setting it to its
        // length plus one; keys "ab" then "abcd" give 3, then 5.
        for (key in allKeys) if (key.length > keyColumnWidth) keyColumnWidth = key.length + 1

        val sb = StringBuilder()
        val sbRemote = StringBuilder()
        val sbRemoteDiff = StringBuilder()


        // Only default keys are listed, in sorted order; remote-only keys affect the column width
        // but get no row.
        for (key in TreeSet(defaults.keys)) {
            val defaultValue = defaults[key]
            val isRemoteValuePresent = remoteSame.contains(key)
            var diff: CharSequence = ""
            var symbol = "▢ "
            if (isRemoteValuePresent) {
                symbol = "▣ "
                val remoteValue = ads.AdManager.byeLabHelper?.getRemoteValue(key)
                diff = remoteValue?.asString().orEmpty()
            }

            val sb2 = StringBuilder()
            var differs = false

            sb2.appendLine()

            if (diff.isNotEmpty()) {
                // An empty or missing remote string never counts as differing, so such a key lands
                // in the remote-same group.
                differs = (defaultValue?.toString() != diff)
            }

            sb2.append(symbol)
            sb2.append(String.format("%-${keyColumnWidth}s", key))

            sb2.append(": ")

            sb2.append(String.format("%s", defaultValue))
            if (differs) sb2.append(String.format("\t\t(%s) ******", diff))

            // Rows are grouped: keys without a remote value first, then remote values that differ
            // from the default, then remote values equal to it.
            if (!isRemoteValuePresent) {
                sb.append(sb2)
            } else if (differs) {
                sbRemoteDiff.append(sb2)
            } else {
                sbRemote.append(sb2)
            }

        }

        val s: String =
            "\n" + "-|-KEY".padEnd(keyColumnWidth + 2, '-') + String.format("%s", "|-default (remote if different)-") +
                    sb + "\n" + sbRemoteDiff + "\n" + sbRemote + "\n------------------\n"

        myLog(s)

        // Overwrites a file in the cache directory named after the package on every call.
        File(context.cacheDir, context.packageName).writeText(s)
    }


    // logs the text in chunks of 3900 characters
    private fun myLog(s: String) {
        // For an 8000-character string, l is 2, giving chunks 0–3900, 3900–7800 and the remainder
        // from 7800.
        val chunkSize = 3900
        val l: Int = s.length / chunkSize
        for (i in 0..l) Logger.debug((if ((i + 1) * chunkSize >= s.length) s.substring(i * chunkSize) else s.substring(i * chunkSize, (i + 1) * chunkSize)))
    }

    companion object {
        /**
         * Never reset in the shown code, so after the first completed load every later
         * fetchWhenReady runs its Runnable immediately.
         */
        private var isUpdated = false
        private var startedLoadingRemoteConfig = System.currentTimeMillis()
        private var runnable: Runnable? = null
        private var localDefaults: Map<String, Any>? = null

        fun getDefaults(): Map<String, Any>? = RemoteConfigManager.localDefaults

        fun fetchWhenReady(activity: AppCompatActivity, listener: PermissionRequester.Listener) {
            startedLoadingRemoteConfig = System.currentTimeMillis()

            // In debug, the prompt is shown first and the system request follows regardless of the
            // granted value it reports.
            runnable = Runnable {
                if (ActivityMatcher.isDebug(activity)) {
                    val adapterListener = object : PermissionRequester.Listener {
                        override fun onResult(granted: Boolean) {
                            PermissionRequester.request(activity, listener)
                        }
                    }
                    PermissionPrompt.show(activity, adapterListener)
                } else {
                    PermissionRequester.request(activity, listener)
                }
            }

            if (isUpdated) {
                runnable?.run()
                runnable = null
            }
        }

        /**
         * Replaces the map that fetchRemoteConfig stored, which changes what logDefaults and
         * getDefaults see.
         */
        fun setDefaults(defaults: Map<String, Any>?) {
            localDefaults = defaults
        }
    }


}
