/*
 * ViewModel for the home screen. It hands out the topic grid and the user info stream, and reports
 * subscription state, all backed by LocalDataManager. The user info LiveData is fetched once at
 * construction, while subscription state is read anew on each call.
 */
package com.landelor.reader.app2023.ui.home

import androidx.lifecycle.LiveData
import app.data.LocalDataManager
import com.welletia.model.UserInfo
import ui.base.BaseViewModel

class HomeVM(private val localDataManager: LocalDataManager) : BaseViewModel() {

    /**
     * Held in a field, so every getUserInfo call returns this same LiveData instance.
     */
    private val userInfoLiveData: LiveData<UserInfo> = localDataManager.userInfoLiveData()

    /**
     * Builds a new list on each call: five rows, four with four topics and the last with three,
     * for 19 topics in total. Row order and order within each row follow the listing below.
     */
    fun getTopicGroups() = ArrayList<ArrayList<Topic>>().apply {
            addAll(
                listOf(
                    arrayListOf(
                        HomeTopic.COMMON_EXPRESSIONS.topic,
                        HomeTopic.GREETINGS.topic,
                        HomeTopic.TRAVEL_DIRECTIONS.topic,
                        HomeTopic.NUMBERS_MONEY.topic
                    ),
                    arrayListOf(
                        HomeTopic.LOCATION.topic,
                        HomeTopic.PHONE_INTERNET_MAIL.topic,
                        HomeTopic.TIME_DATES.topic,
                        HomeTopic.ACCOMMODATIONS.topic
                    ),
                    arrayListOf(
                        HomeTopic.DINING.topic,
                        HomeTopic.MAKING_FRIENDS.topic,
                        HomeTopic.ENTERTAINMENT.topic,
                        HomeTopic.SHOPPING.topic
                    ),
                    arrayListOf(
                        HomeTopic.COMMUNICATION_DIFFICULTIES.topic,
                        HomeTopic.EMERGENCY_HEALTH.topic,
                        HomeTopic.GENERAL_QUESTIONS.topic,
                        HomeTopic.WORK.topic
                    ),
                    arrayListOf(
                        HomeTopic.WEATHER.topic,
                        HomeTopic.VERBS.topic,
                        HomeTopic.MISCELLANEOUS.topic
                    )
                )
            )
        }

    fun getUserInfo(): LiveData<UserInfo> = userInfoLiveData
    /**
     * Not cached; each call asks LocalDataManager again.
     */
    fun isSubscribed(): Boolean = localDataManager.isSubscribed()

}
