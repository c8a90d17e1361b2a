package introads

import android.content.Context

/** The intro's ad bookkeeping: how long the remote config took to arrive at the last start. */
class IntroAdManager private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("intro_ads", Context.MODE_PRIVATE)

    fun recordRemoteConfigTime(millis: Long) = prefs.edit().putLong("remote_config_time", millis).apply()

    companion object {
        @Volatile
        private var instance: IntroAdManager? = null

        fun getInstance(context: Context) = instance ?: synchronized(this) {
            instance ?: IntroAdManager(context.applicationContext).also { instance = it }
        }
    }
}
