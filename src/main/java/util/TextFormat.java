package util;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Date;

/**
 * Texts of the hidden messenger's rows: a message's time (the time of day for today, else the date).
 */
public class TextFormat {
    public static String formatDate(Context context, Date date) {
        if (DateUtils.isToday(date.getTime())) {
            return DateUtils.formatDateTime(context, date.getTime(), DateUtils.FORMAT_SHOW_TIME);
        }
        return DateUtils.formatDateTime(context, date.getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE);
    }
}
