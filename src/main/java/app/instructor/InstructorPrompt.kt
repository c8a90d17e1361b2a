/*
 * Builds a multi-line text prompt that describes an instructor and the user's language settings.
 * It returns null when ActivityMatcher reports the context unavailable. Resource IDs on Instructor
 * and on the correction and explanation settings are resolved through the context, and language
 * names come from their English name fields. Fixed text segments come from StringDecoder.decode
 * and are placed between them. The finished string is logged at debug level and then returned.
 */
package app.instructor

import android.content.Context
import android.util.Log
import app.network.ActivityMatcher
import com.welletia.model.Instructor
import com.welletia.model.UserInfo
import strings.StringDecoder

object InstructorPrompt {
    fun buildPrompt(context: Context, instructor: Instructor, userInfo: UserInfo): String? {
        // This check runs before any getString call, so no resource is looked up when the method
        // returns null.
        if (!ActivityMatcher.isAvailable(context)) {
            return null
        }
        val instructorName = context.getString(instructor.title)
        val instructorDesc = context.getString(instructor.desc_en)
        val instructorFeatures = context.getString(instructor.features_en)
        val nativeName = userInfo.nativeLanguage.lngName_en
        val targetName = userInfo.targetLanguage.lngName_en

        val prompt = StringBuilder()
        prompt.append("${instructorName}${StringDecoder.decode(-694453636142L)}")
        prompt.append("${StringDecoder.decode(-758878145582L)}${instructorDesc}\n")
        prompt.append("${StringDecoder.decode(-819007687726L)}${instructorFeatures}\n")
        prompt.append("${StringDecoder.decode(-866252327982L)}${instructorName}\n")
        prompt.append("${StringDecoder.decode(-896317099054L)}")
        prompt.append("${StringDecoder.decode(-1128245333038L)}${nativeName}\n")
        prompt.append("${StringDecoder.decode(-1209849711662L)}${targetName}\n")
        prompt.append("${StringDecoder.decode(-1291454090286L)}${context.getString(userInfo.correctionLevel.prompt)}\n")
        prompt.append("${StringDecoder.decode(-1377353436206L)}${context.getString(userInfo.mistakeExplanation.prompt)}\n")
        prompt.append("${StringDecoder.decode(-1476137684014L)}${userInfo.translateToNative}\n")
        // The last line places the target name once and the native name twice between decoded
        // segments, and no newline is added after the final segment.
        prompt.append("${StringDecoder.decode(-1613576637486L)}${targetName}${StringDecoder.decode(-1922814282798L)}${nativeName}${StringDecoder.decode(-2081728072750L)}${nativeName}${StringDecoder.decode(-2352311012398L)}")

        val promptString = prompt.toString()
        Log.d(StringDecoder.decode(-2610009050158L), "${StringDecoder.decode(-2644368788526L)}${promptString}")
        return promptString
    }
}
