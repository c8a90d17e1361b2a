package app.data

import androidx.lifecycle.LiveData
import app.core.PrefsManager
import com.welletia.model.UserInfo

/** The user's choices kept on the device: the native and target languages, and the user info. */
class LocalDataManager(private val prefsManager: PrefsManager) {

    var nativeLanguageCode: String
        get() = prefsManager.getString(NATIVE_LANGUAGE_CODE, "").orEmpty()
        private set(value) = prefsManager.putString(NATIVE_LANGUAGE_CODE, value)

    var targetLanguageCode: String
        get() = prefsManager.getString(TARGET_LANGUAGE_CODE, "").orEmpty()
        private set(value) = prefsManager.putString(TARGET_LANGUAGE_CODE, value)

    fun saveNativeLanguage(languageCode: String) {
        nativeLanguageCode = languageCode
    }

    fun saveTargetLanguage(languageCode: String) {
        targetLanguageCode = languageCode
    }

    /** Both languages have been chosen on the language selection screen. */
    fun isLanguageSelected(): Boolean = prefsManager.getBoolean(LANGUAGE_SELECTED, false)

    fun setLanguageSelected(selected: Boolean) = prefsManager.putBoolean(LANGUAGE_SELECTED, selected)

    /** A purchase has switched the ads off; the billing stand-in makes nobody paid. */
    fun isSubscribed(): Boolean = prefsManager.isPremium()

    /** A null argument leaves that field unchanged. */
    suspend fun saveUserInfo(name: String?, image: String?) = prefsManager.updateCredentials(image, name)

    fun userInfoLiveData(): LiveData<UserInfo> = prefsManager.userInfo

    /** The language pair the lists and likes are read for, e.g. "en-de". */
    fun getDataKey(): String = "$nativeLanguageCode-$targetLanguageCode"

    private companion object {
        const val NATIVE_LANGUAGE_CODE = "native_language_code"
        const val TARGET_LANGUAGE_CODE = "target_language_code"
        const val LANGUAGE_SELECTED = "language_selected"
    }
}
