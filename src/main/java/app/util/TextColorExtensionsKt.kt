/*
 * Sets a TextView to two strings joined by a space, each painted with its own color resource.
 */
package app.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat

fun TextView.setTwoColoredText(
    string1: String,
    string2: String,
    firstColor: Int,
    secondColor: Int,
    context: Context
) {
    // The space moves the second span to string1.length + 1: for "Hi" and "there" the spans cover
    // 0 to 2 and 3 to 8, leaving the space uncolored.
    val fullText = "$string1 $string2"
    val spannable = SpannableString(fullText)


    // Colors arrive as resource ids, resolved here.
    val firstColorRes = ContextCompat.getColor(context, firstColor)
    spannable.setSpan(
        ForegroundColorSpan(firstColorRes),
        0, string1.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )


    val secondColorRes = ContextCompat.getColor(context, secondColor)
    spannable.setSpan(
        ForegroundColorSpan(secondColorRes),
        string1.length + 1,
        fullText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    this.text = spannable
}
