package profile

import android.content.Context
import android.content.SharedPreferences

/** The user's name and avatar (base64) kept on the device; empty until initialize has run. */
object UserProfileStore {
    private const val NAME = "user_name"
    private const val IMAGE = "user_image_base64"
    private var prefs: SharedPreferences? = null

    fun initialize(context: Context) {
        prefs = context.applicationContext.getSharedPreferences("user_profile", Context.MODE_PRIVATE)
    }

    fun getUserName(): String = prefs?.getString(NAME, null).orEmpty()

    fun setUserName(name: String) {
        prefs?.edit()?.putString(NAME, name)?.apply()
    }

    fun getImageBase64(): String = prefs?.getString(IMAGE, null).orEmpty()

    fun saveImageBase64(image: String) {
        prefs?.edit()?.putString(IMAGE, image)?.apply()
    }
}
