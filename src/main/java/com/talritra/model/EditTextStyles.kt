/*
 * Pairs each font style with two Int ids: title, taken from Strings, and font, taken from Fonts.
 * Declaration order fixes each constant's ordinal and the order values() returns.
 */
package com.talritra.model

import androidx.annotation.Keep
import com.talritra.Fonts
import com.talritra.Strings

@Keep
enum class EditTextStyles(val title: Int, val font: Int) {
    FONT_REGULAR(Strings.font_regular, Fonts.font_regular),
    FONT_BLACK(Strings.font_black, Fonts.font_black),
    FONT_BOLD(Strings.font_bold, Fonts.font_bold),
    FONT_LIGHT(Strings.font_light, Fonts.font_light),
    FONT_MEDIUM(Strings.font_medium, Fonts.font_medium),
    FONT_SEMI_BOLD(Strings.font_semi_bold, Fonts.font_semi_bold),
    FONT_EXTRA_BOLD(Strings.font_extra_bold, Fonts.font_extra_bold),
    FONT_EXTRA_LIGHT(Strings.font_extra_light, Fonts.font_extra_light),
    FONT_ITALIC(Strings.font_italic, Fonts.font_italic),
    FONT_THIN(Strings.font_thin, Fonts.font_thin),
}
