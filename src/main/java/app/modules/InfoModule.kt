/*
 * Defines the info screens the app can show, each pairing a click action with the resource ids its
 * dialog uses. The ids cover the title, two body texts, the background, the button image, and the
 * next and start labels. Every action casts the given Context to MainActivity and calls one of its
 * entry points, so callers must pass that activity. INFO_AI_CONSTRUCTOR supplies only its action,
 * so all of its resource fields stay at the 0 default.
 */
package app.modules

import android.content.Context
import com.landelor.reader.app2023.DrawableResources
import com.landelor.reader.app2023.StringResourceIds
import com.landelor.reader.app2023.activities.MainActivity

/**
 * Resource parameters default to 0, which is what an entry that omits them reports.
 */
enum class InfoModule(
     val action: (Context) -> Unit,
     val titleRes: Int = 0,
     val text1Res: Int = 0,
     val text2Res: Int = 0,
     val backgroundRes: Int = 0,
     val buttonRes: Int = 0,
     val nextLabelRes: Int = 0,
     val startLabelRes: Int = 0,
) {

    INFO_AI_CONSTRUCTOR(
        {  openAiConstructor(it) }
    ),

    INFO_LEARN_LANGUAGE(
         { openLandeLor(it) },
        StringResourceIds.learn_language_title,
        StringResourceIds.learn_language_text_1,
        StringResourceIds.learn_language_text_2,
        DrawableResources.info_bg_learn_language,
        DrawableResources.info_btn_next_orange,
        StringResourceIds.info_dialog_next,
        StringResourceIds.info_dialog_start
    ),

    INFO_KEYBOARD_TRANSLATE(
         {  openKeyboardTranslate(it) },
        StringResourceIds.keyboard_translate_title,
        StringResourceIds.keyboard_translate_text_1,
        StringResourceIds.keyboard_translate_text_2,
        DrawableResources.info_bg_keyboard_translate,
        DrawableResources.info_btn_next_orange,
        StringResourceIds.info_dialog_next,
        StringResourceIds.info_dialog_start
    ),

    INFO_READING(
         {  openReading(it) },
        StringResourceIds.reading_title,
        StringResourceIds.reading_text_1,
        StringResourceIds.reading_text_2,
        DrawableResources.info_bg_reading,
        DrawableResources.info_btn_next_green,
        StringResourceIds.info_dialog_next,
        StringResourceIds.info_dialog_start
    );

    companion object {
    private fun openAiConstructor(context: Context) {
            // The cast throws ClassCastException for any other Context, such as the application
            // context or a wrapper around the activity.
            val activity = context as MainActivity
            activity.openAiInstructorFlow()
        }
    private fun openLandeLor(context: Context) {
            val activity = context as MainActivity
            activity.openLandeLor()
        }
    private fun openKeyboardTranslate(context: Context) {
            val activity = context as MainActivity
            activity.onKeyboardTranslatorClick()
        }
    private fun openReading(context: Context) {
            val activity = context as MainActivity
            activity.onReaderClick()
        }
    }

}
