package app.helper

import android.content.Context
import androidx.lifecycle.LiveData
import app.ads2.AdManager
import com.welletia.helper.local.UserInfoDB
import com.welletia.model.UserInfo

class UserInfoHelper(private val context: Context) {

    private val userDao = UserInfoDB.getInstance(context).getUserDao()
    private val userLiveData = userDao.getUserLiveData()

    suspend fun getUserInfo(): UserInfo {
        // A default row is inserted when none exists, so the read below is expected to find one.
        if (userDao.getUser() == null) userDao.insertUser(UserInfo())
        return userDao.getUser()!!
    }

    fun getUserInfoLiveData(): LiveData<UserInfo> = userLiveData

    suspend fun saveUserInfo(userInfo: UserInfo) {
        userDao.insertUser(userInfo)
    }

    suspend fun canUseAiInstructor(): Boolean {
        val adsHelper = AdManager.getInstance(context)
        val allowedCount = adsHelper.getInt("ai_instructor_allowed_count")
        val isReady = adsHelper.isReady()
        // getUserCount reads aiExperienceTimes (see UserInfoDaoImpl), so this compares the replies
        // used so far against the configured limit, and always allows use while isReady() is false.
        return userDao.getUserCount() < allowedCount || !isReady
    }

    suspend fun updateUserInfo(image: String?, name: String?) {
        val userInfo = getUserInfo()
        // A null argument leaves that field unchanged.
        image?.let { userInfo.profileImage = it }
        name?.let { userInfo.name = it }
        userDao.updateUser(userInfo)
    }

    suspend fun incrementAiExperienceTimes() {
        val userInfo = getUserInfo()
        userInfo.aiExperienceTimes += 1
        userDao.updateUser(userInfo)
    }

    companion object {
        private var helper: UserInfoHelper? = null

        @Synchronized
        fun getHelper(context: Context): UserInfoHelper {
            // One instance per process, holding the application context of the first call.
            if (helper == null) helper = UserInfoHelper(context.applicationContext)
            return helper!!
        }
    }

}
