/*
 * Enumerates the selectable instructors, each bundling the ids for its title, desc, notifMsg,
 * features, welcoming message, assistant name and image. Every field is an Int resource id to be
 * resolved through Android resources, not the text or picture itself. Conversation holds one of
 * these constants per chat, so what a chat shows for its instructor comes from these ids. Each
 * constant names its resources after itself, following the instructor_<name>_ pattern, with the
 * drawable following ai_instructor_<name>.
 */
package com.welletia.model

import androidx.annotation.Keep

import com.welletia.DrawableIds
import com.welletia.StringResources

/**
 * The nine arguments are positional and all Int, so swapping two inside a constant still compiles.
 * image is the only one taken from DrawableIds; the rest come from StringResources. desc and
 * features each have a separate _en twin id.
 */
@Keep
enum class Instructor(
    val title: Int,
    val desc: Int,
    val notifMsg: Int,
    val desc_en: Int,
    val features: Int,
    val features_en: Int,
    val welcomingMessage: Int,
    val image: Int,
    val assistantName: Int
) {
    /**
     * AI is declared first, so its ordinal is 0 and it heads entries and values(); reordering
     * constants shifts every ordinal after it.
     */
    AI(
        StringResources.instructor_ai,
        StringResources.instructor_ai_desc,
        StringResources.instructor_ai_notif,
        StringResources.instructor_ai_desc_en,
        StringResources.instructor_ai_features,
        StringResources.instructor_ai_features_en,
        StringResources.instructor_ai_welcoming_message,
        DrawableIds.ai_instructor_ai,
        StringResources.instructor_ai_assistant_name
    ),
    GRACE(
        StringResources.instructor_grace,
        StringResources.instructor_grace_desc,
        StringResources.instructor_grace_notif,
        StringResources.instructor_grace_desc_en,
        StringResources.instructor_grace_features,
        StringResources.instructor_grace_features_en,
        StringResources.instructor_grace_welcoming_message,
        DrawableIds.ai_instructor_grace,
        StringResources.instructor_grace_assistant_name
    ),
    VICTOR(
        StringResources.instructor_victor,
        StringResources.instructor_victor_desc,
        StringResources.instructor_victor_notif,
        StringResources.instructor_victor_desc_en,
        StringResources.instructor_victor_features,
        StringResources.instructor_victor_features_en,
        StringResources.instructor_victor_welcoming_message,
        DrawableIds.ai_instructor_victor,
        StringResources.instructor_victor_assistant_name
    ),
    RILEY(
        StringResources.instructor_riley,
        StringResources.instructor_riley_desc,
        StringResources.instructor_riley_notif,
        StringResources.instructor_riley_desc_en,
        StringResources.instructor_riley_features,
        StringResources.instructor_riley_features_en,
        StringResources.instructor_riley_welcoming_message,
        DrawableIds.ai_instructor_riley,
        StringResources.instructor_riley_assistant_name
    ),
    WILLA(
        StringResources.instructor_willa,
        StringResources.instructor_willa_desc,
        StringResources.instructor_willa_notif,
        StringResources.instructor_willa_desc_en,
        StringResources.instructor_willa_features,
        StringResources.instructor_willa_features_en,
        StringResources.instructor_willa_welcoming_message,
        DrawableIds.ai_instructor_willa,
        StringResources.instructor_willa_assistant_name
    ),
    DAISY(
        StringResources.instructor_daisy,
        StringResources.instructor_daisy_desc,
        StringResources.instructor_daisy_notif,
        StringResources.instructor_daisy_desc_en,
        StringResources.instructor_daisy_features,
        StringResources.instructor_daisy_features_en,
        StringResources.instructor_daisy_welcoming_message,
        DrawableIds.ai_instructor_daisy,
        StringResources.instructor_daisy_assistant_name
    ),
    PAULA(
        StringResources.instructor_paula,
        StringResources.instructor_paula_desc,
        StringResources.instructor_paula_notif,
        StringResources.instructor_paula_desc_en,
        StringResources.instructor_paula_features,
        StringResources.instructor_paula_features_en,
        StringResources.instructor_paula_welcoming_message,
        DrawableIds.ai_instructor_paula,
        StringResources.instructor_paula_assistant_name
    ),
    EDDIE(
        StringResources.instructor_eddie,
        StringResources.instructor_eddie_desc,
        StringResources.instructor_eddie_notif,
        StringResources.instructor_eddie_desc_en,
        StringResources.instructor_eddie_features,
        StringResources.instructor_eddie_features_en,
        StringResources.instructor_eddie_welcoming_message,
        DrawableIds.ai_instructor_eddie,
        StringResources.instructor_eddie_assistant_name
    ),
    IVY(
        StringResources.instructor_ivy,
        StringResources.instructor_ivy_desc,
        StringResources.instructor_ivy_notif,
        StringResources.instructor_ivy_desc_en,
        StringResources.instructor_ivy_features,
        StringResources.instructor_ivy_features_en,
        StringResources.instructor_ivy_welcoming_message,
        DrawableIds.ai_instructor_ivy,
        StringResources.instructor_ivy_assistant_name
    ),
    /**
     * QUINN is the last constant; a new instructor needs its own full set of nine ids placed
     * before the closing semicolon.
     */
    QUINN(
        StringResources.instructor_quinn,
        StringResources.instructor_quinn_desc,
        StringResources.instructor_quinn_notif,
        StringResources.instructor_quinn_desc_en,
        StringResources.instructor_quinn_features,
        StringResources.instructor_quinn_features_en,
        StringResources.instructor_quinn_welcoming_message,
        DrawableIds.ai_instructor_quinn,
        StringResources.instructor_quinn_assistant_name
    );
}
