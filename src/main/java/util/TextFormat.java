package util;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Date;

/**
 * Texts of the hidden messenger's rows: a message's time (the time of day for today, else the date),
 * a name's initials.
 */
public class TextFormat {
    public static String formatDate(Context context, Date date) {
        if (DateUtils.isToday(date.getTime())) {
            return DateUtils.formatDateTime(context, date.getTime(), DateUtils.FORMAT_SHOW_TIME);
        }
        return DateUtils.formatDateTime(context, date.getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE);
    }

    /**
     * The first letters of the first two words of a name, upper case ("Alice Smith" gives "AS").
     */
    public static String getInitials(String name) {
        StringBuilder initials = new StringBuilder();
        if (name != null) {
            for (String word : name.trim().split("\\s+")) {
                if (!word.isEmpty() && initials.length() < 2) {
                    initials.append(Character.toUpperCase(word.charAt(0)));
                }
            }
        }
        return initials.toString();
    }
}
