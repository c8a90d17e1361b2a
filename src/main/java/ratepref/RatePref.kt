package ratepref

import android.content.Context
import android.content.SharedPreferences

/**
 * The rating dialog's saved state: the rating given, how often the dialog opened, and the per-key
 * event counters that decide when it shows. A saved rating at or above minRate counts as rated.
 */
class RatePref private constructor(private val prefs: SharedPreferences, private val minRate: Float) {

    fun incrementOpens() = prefs.edit().putInt(OPENS, getInt(OPENS) + 1).apply()

    fun saveRating(rating: Float) = prefs.edit().putFloat(RATING, rating).apply()

    fun isRated(): Boolean = prefs.getFloat(RATING, 0f) >= minRate

    /**
     * The first show comes when the counter of key reaches times; the value is kept from the first
     * call on.
     */
    fun initCounter(key: String, times: Int) {
        if (!prefs.contains("${key}_initial")) prefs.edit().putInt("${key}_initial", times).apply()
    }

    /**
     * Counts one more event for key and returns the new count.
     */
    fun getCount(key: String, times: Int): Int {
        val count = prefs.getInt(key, 0) + 1
        prefs.edit().putInt(key, count).apply()
        return count
    }

    fun getThreshold(key: String, minScore: Int): Int = prefs.getInt("${key}_threshold", minScore)

    fun getInt(key: String): Int = prefs.getInt(key, 0)

    fun markRated(key: String) = prefs.edit().putBoolean("${key}_rated", true).apply()

    companion object {
        private const val OPENS = "rate_opens"
        private const val RATING = "rate_rating"

        fun getInstance(context: Context, minRate: Float): RatePref =
            RatePref(context.getSharedPreferences("rate_pref", Context.MODE_PRIVATE), minRate)
    }
}
