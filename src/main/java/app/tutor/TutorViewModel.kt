/*
 * Loads a historic event for today's month and day from ApiProvider on viewModelScope and
 * publishes it through historicEvent, which callers observe via getHistoricEvent. Failed responses
 * and null bodies leave the value unchanged.
 */
package app.tutor

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalmeria.model.HistoricEventModel
import java.util.Calendar
import kotlinx.coroutines.launch
import network.ApiProvider

class TutorViewModel(app: Application) : AndroidViewModel(app) {
    private val historicEvent = MutableLiveData<HistoricEventModel>()

    fun getHistoricEvent(): LiveData<HistoricEventModel> = historicEvent

    fun fillTodayHistoricEvent() =
        viewModelScope.launch {
            val calendar = Calendar.getInstance()
            // Calendar months are zero-based
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            try {
                val response =
                    ApiProvider.api().getHistoricEvent(
                        month,
                        day,
                    )
                if (response.isSuccessful) {
                    val events = response.body()
                    events?.let {
                        // Only the first event is kept; an empty list makes first() throw
                        // NoSuchElementException, which the catch below logs without updating the
                        // value.
                        historicEvent.value = it.first()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("TutorViewModel", "fillTodayHistoricEvent: error:${e.message}")
            }
        }
}
