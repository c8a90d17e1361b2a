/*
 * Gives a screen the stored user info as LiveData and the instructor list. It also offers
 * background calls, through the user info helper, that save cycle and intercourse dates or check
 * whether the AI instructor is available.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.helper.UserInfoHelper
import com.welletia.model.Instructor
import com.welletia.model.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AIViewModel(app: Application) : AndroidViewModel(app) {

    private val repository by lazy {
        UserInfoHelper.getHelper(app)
    }

    /**
     * Reading the repository here forces the lazy helper to be created as soon as the ViewModel is
     * built.
     */
    val userInfo: LiveData<UserInfo> = repository.getUserInfoLiveData()

    val instructors = Instructor.entries

    fun updateUserInfo(
        lastMensesCycle: String? = null,
        lastSexualIntercourse: String? = null
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateUserInfo(lastMensesCycle, lastSexualIntercourse)
        }
    }

    fun isEnabledExperiment(enabled: (Boolean) -> Unit) {
        // The check runs on IO and the callback is posted to Main; both belong to viewModelScope
        // and are cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.canUseAiInstructor()
            viewModelScope.launch(Dispatchers.Main) {
                enabled(result)
            }
        }
    }
}
