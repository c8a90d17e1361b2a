/*
 * Wraps a private SharedPreferences file for string and boolean settings. It also exposes the
 * user's info as LiveData and passes credential updates to a repository from UserInfoHelper. Each
 * put writes through one shared editor and applies it at once.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import app.helper.UserInfoHelper
import app.network.ActivityMatcher
import app.util.removeEscape
import com.welletia.model.UserInfo

class PrefsManager(private val context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences(preferencesName(), Context.MODE_PRIVATE)
    /**
     * One editor is created per instance and reused by every put, so each apply writes whatever
     * that editor has pending.
     */
    private val editor: SharedPreferences.Editor = prefs.edit()
    private val repository by lazy { UserInfoHelper.getHelper(context) }
    /**
     * Reading the LiveData here resolves the lazy repository while the instance is being built.
     */
    val userInfo: LiveData<UserInfo> = repository.getUserInfoLiveData()

    // Preferences file name is built from raw bytes
    private fun preferencesName(): String {
        val bytes = byteArrayOf(85, 83, 69, 82, 83, 80, 82, 69, 70, 69, 82, 69, 78, 67, 69, 83)
        return String(bytes, Charsets.UTF_8)
    }

    fun putString(key: String, value: String) {
        editor.putString(key, value)
        editor.apply()
    }

    fun getString(key: String, defaultValue: String): String? = prefs.getString(key, defaultValue).removeEscape()

    fun putBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    /** A purchase has switched the ads off (app.network.ActivityMatcher.isPremium). */
    fun isPremium(): Boolean = ActivityMatcher.isPremium(context)

    suspend fun updateCredentials(email: String?, password: String?) {
        repository.updateUserInfo(email, password)
    }
}
