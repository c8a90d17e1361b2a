/*
 * Builds the fixed topic grid for the home screen as five groups: the first four hold four topics
 * each and the last holds three. Every topic is produced by converting a TopicKey with toTopic.
 */
package com.landelor.reader.app2023.presentation.home

import core.BaseViewModel
import app.data.LocalDataManager
import ui.TopicKey

class HomeVM(private val localDataManager: LocalDataManager): BaseViewModel() {

    /**
     * A fresh nested list is built on every call, so each time the fragment sets up its views it
     * receives a new copy. The group and topic order here is exactly the order the adapter
     * receives.
     */
    fun buildTopicGroups(): ArrayList<ArrayList<Topic>> {
        val topicGroups = arrayListOf<ArrayList<Topic>>()

        topicGroups.add(
            arrayListOf(
                TopicKey.COMMON_EXPRESSIONS.toTopic(),
                TopicKey.GREETINGS.toTopic(),
                TopicKey.TRAVEL_DIRECTIONS.toTopic(),
                TopicKey.NUMBERS_MONEY.toTopic()
            )
        )

        topicGroups.add(
            arrayListOf(
                TopicKey.LOCATION.toTopic(),
                TopicKey.PHONE_INTERNET_MAIL.toTopic(),
                TopicKey.TIME_DATES.toTopic(),
                TopicKey.ACCOMMODATIONS.toTopic()
            )
        )

        topicGroups.add(
            arrayListOf(
                TopicKey.DINING.toTopic(),
                TopicKey.MAKING_FRIENDS.toTopic(),
                TopicKey.ENTERTAINMENT.toTopic(),
                TopicKey.SHOPPING.toTopic()
            )
        )

        topicGroups.add(
            arrayListOf(
                TopicKey.COMMUNICATION_DIFFICULTIES.toTopic(),
                TopicKey.EMERGENCY_HEALTH.toTopic(),
                TopicKey.GENERAL_QUESTIONS.toTopic(),
                TopicKey.WORK.toTopic()
            )

        )

        // The final group holds only three topics, so code that consumes these groups must not
        // assume every group has four entries.
        topicGroups.add(
            arrayListOf(
                TopicKey.WEATHER.toTopic(),
                TopicKey.VERBS.toTopic(),
                TopicKey.MISCELLANEOUS.toTopic()
            )
        )

        return topicGroups
    }
}
