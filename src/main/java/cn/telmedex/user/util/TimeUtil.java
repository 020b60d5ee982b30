/*
 * Splits millisecond durations into hours, minutes and seconds with two-digit padding, and formats
 * and parses dates with SimpleDateFormat in the China locale and the default time zone. Formatting
 * failures give an empty string, and parsing failures give 0.
 */
package cn.telmedex.user.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static int toHours(long millisecond) {
        // Total hours, not wrapped at 24; 3,725,000 ms gives 1 here, and toMinutes and toSeconds
        // give 2 and 5.
        return (int) (millisecond / (1000 * 60 * 60));
    }

    public static int toMinutes(long millisecond) {
        return (int) ((millisecond % (1000 * 60 * 60)) / (1000 * 60));
    }

    public static int toSeconds(long millisecond) {
        return (int) ((millisecond % (1000 * 60)) / 1000);
    }

    public static String formatHours(long millisecond) {
        return padTwoDigits(toHours(millisecond));
    }

    public static String formatMinutes(long millisecond) {
        return padTwoDigits(toMinutes(millisecond));
    }

    public static String formatSeconds(long millisecond) {
        return padTwoDigits(toSeconds(millisecond));
    }

    private static String padTwoDigits(int num) {
        // Values 0 to 9 get a leading zero; larger values print as they are, so 100 hours gives
        // "100".
        return num > 9 ? (num + "") : String.format("0%s", num);
    }

    public static String formatCalendar(Calendar cal, String pattern) {
        return formatDate(cal.getTime(), pattern);
    }

    public static String formatMillis(long millis, String pattern) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return formatCalendar(cal, pattern);
    }

    public static String formatDate(Date date, String pattern) {
        try {
            // A new formatter is built on each call, since SimpleDateFormat instances keep state
            // and cannot be shared across threads.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            return format.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    public static long parseDateToMillis(String date, String pattern) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
            Date mDate = dateFormat.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(mDate);
            return cal.getTimeInMillis();
        } catch (Exception e) {
            // Returns 0 for an unparsable string or a bad pattern, which cannot be told apart from
            // the epoch itself.
            return 0;
        }
    }

}
