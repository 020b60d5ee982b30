/*
 * Formats phone numbers for display by splitting them into dash-separated groups.
 */
package cn.telmedex.user.util;

import android.text.TextUtils;

public class PhoneUtils {

    /**
     * Groups of 4 joined with dashes, as SettingActivity does: "01234567890" gives
     * "0123-4567-890". Null or empty comes back unchanged.
     */
    public static String formatPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return phone;
        }
        // Each full run of four characters gets a dash after it, so "01234567" becomes
        // "0123-4567-".
        String formatted = phone.replaceAll("(.{4})", "$1-");
        // A trailing dash appears only when the length is a multiple of four, and it is cut off
        // here.
        return formatted.endsWith("-") ? formatted.substring(0, formatted.length() - 1) : formatted;
    }
}
