/*
 * Defines the fixed set of home-screen topics as an enum. Each constant carries one Topic built
 * from a title string resource id, two drawable resource ids and a plain English label. Callers
 * reach that data through the topic property rather than through the constant itself. Kotlin keeps
 * declaration order in values() and ordinal, so moving, adding or removing a constant shifts every
 * position derived from them. The label is a fixed literal, separate from the title resource id.
 */
package com.landelor.reader.app2023.ui.home

import com.landelor.reader.app2023.DrawableResources
import com.landelor.reader.app2023.StringResourceIds

enum class HomeTopic(val topic: Topic) {
    /**
     * The first constant is the only one whose second drawable is ll_home_start rather than a
     * numbered ll_home_N image.
     */
    COMMON_EXPRESSIONS(
        Topic(
            StringResourceIds.topic_title_common_expressions,
            DrawableResources.ll_home_common_expressions,
            DrawableResources.ll_home_start,
            "Common Expressions"
        )
    ),
    /**
     * From here on, the second drawable's number is the ordinal plus one. GREETINGS (ordinal 1)
     * uses ll_home_2 and TRAVEL_DIRECTIONS (ordinal 2) uses ll_home_3, so inserting a constant
     * mid-list breaks that pairing unless the later images are renumbered.
     */
    GREETINGS(
        Topic(
            StringResourceIds.topic_title_greetings,
            DrawableResources.ll_home_greetings,
            DrawableResources.ll_home_2,
            "Greetings"
        )
    ),
    TRAVEL_DIRECTIONS(
        Topic(
            StringResourceIds.topic_title_travel_directions,
            DrawableResources.ll_home_travel,
            DrawableResources.ll_home_3,
            "Travel, Directions"
        )
    ),
    NUMBERS_MONEY(
        Topic(
            StringResourceIds.topic_title_numbers_money,
            DrawableResources.ll_home_numbers,
            DrawableResources.ll_home_4,
            "Numbers and Money"
        )
    ),
    LOCATION(
        Topic(
            StringResourceIds.topic_title_location,
            DrawableResources.ll_home_location,
            DrawableResources.ll_home_5,
            "Location"
        )
    ),
    PHONE_INTERNET_MAIL(
        Topic(
            StringResourceIds.topic_title_phone_internet_mail,
            DrawableResources.ll_home_phone,
            DrawableResources.ll_home_6,
            "Phone/Internet/Mail"
        )
    ),
    TIME_DATES(
        Topic(
            StringResourceIds.topic_title_time_dates,
            DrawableResources.ll_home_time,
            DrawableResources.ll_home_7,
            "Time and Dates"
        )
    ),
    /**
     * The drawable id is spelled ll_home_accomodation, unlike the constant and label, and it must
     * match the name DrawableResources declares or this does not compile.
     */
    ACCOMMODATIONS(
        Topic(
            StringResourceIds.topic_title_accommodations,
            DrawableResources.ll_home_accomodation,
            DrawableResources.ll_home_8, "Accommodations"
        )
    ),
    DINING(
        Topic(
            StringResourceIds.topic_title_dining,
            DrawableResources.ll_home_dining,
            DrawableResources.ll_home_9, "Dining"
        )
    ),
    MAKING_FRIENDS(
        Topic(
            StringResourceIds.topic_title_making_friends,
            DrawableResources.ll_home_making_friends,
            DrawableResources.ll_home_10, "Making Friends"
        )
    ),
    ENTERTAINMENT(
        Topic(
            StringResourceIds.topic_title_entertainment,
            DrawableResources.ll_home_entertainment,
            DrawableResources.ll_home_11,
            "Entertainment"
        )
    ),
    SHOPPING(
        Topic(
            StringResourceIds.topic_title_shopping,
            DrawableResources.ll_home_shopping,
            DrawableResources.ll_home_12,
            "Shopping"
        )
    ),
    COMMUNICATION_DIFFICULTIES(
        Topic(
            StringResourceIds.topic_title_communication_difficulties,
            DrawableResources.ll_home_communication,
            DrawableResources.ll_home_13,
            "Communication Difficulties"
        )
    ),
    EMERGENCY_HEALTH(
        Topic(
            StringResourceIds.topic_title_emergency_health,
            DrawableResources.ll_home_emergency,
            DrawableResources.ll_home_14,
            "Emergency and Health"
        )
    ),
    GENERAL_QUESTIONS(
        Topic(
            StringResourceIds.topic_title_general_questions,
            DrawableResources.ll_home_general,
            DrawableResources.ll_home_15,
            "General Questions"
        )
    ),
    WORK(
        Topic(
            StringResourceIds.topic_title_work,
            DrawableResources.ll_home_work,
            DrawableResources.ll_home_16, "Work"
        )
    ),
    WEATHER(
        Topic(
            StringResourceIds.topic_title_weather,
            DrawableResources.ll_home_weather,
            DrawableResources.ll_home_17, "Weather"
        )
    ),
    VERBS(
        Topic(
            StringResourceIds.topic_title_verbs,
            DrawableResources.ll_home_verbs,
            DrawableResources.ll_home_18, "Verbs"
        )
    ),
    /**
     * Declared last, so it has the highest ordinal (18) among the 19 constants and comes last in
     * values(); its second drawable, ll_home_19, follows the same ordinal-plus-one pairing.
     */
    MISCELLANEOUS(
        Topic(
            StringResourceIds.topic_title_miscellaneous,
            DrawableResources.ll_home_miscellaneous,
            DrawableResources.ll_home_19,
            "Miscellaneous"
        )
    )
}
