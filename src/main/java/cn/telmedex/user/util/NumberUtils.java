/*
 * Lenient string-to-number conversions: null or empty input counts as zero, and any parse failure
 * returns a zero default instead of throwing. Every method parses through BigDecimal, so strings
 * such as "1.5E3" or "007" are accepted, and narrowing follows BigDecimal's rules.
 */
package cn.telmedex.user.util;

import android.text.TextUtils;

import java.math.BigDecimal;

public class NumberUtils {

    /**
     * 将字符串转换成int
     *
     * @param source
     * @return
     */
    public static int toInt(String source) {
        if (TextUtils.isEmpty(source)) {
            source = "0";
        }

        try {
            // intValue drops the fraction and keeps only the low 32 bits. For example "3.9" gives
            // 3 and "-3.9" gives -3, while a value beyond int range wraps instead of failing.
            return new BigDecimal(source).intValue();
        } catch (Exception e) {
        }

        return 0;
    }

    /**
     * 将字符串转换成float
     *
     * @param source
     * @return
     */
    public static float toFloat(String source) {
        if (TextUtils.isEmpty(source)) {
            source = "0";
        }

        try {
            // floatValue rounds to the nearest float, and a magnitude too large for a float
            // becomes infinity rather than an exception.
            return new BigDecimal(source).floatValue();
        } catch (Exception e) {
        }

        return 0;
    }

    /**
     * 将字符串转换成long
     *
     * @param source
     * @return
     */
    public static long toLong(String source) {
        if (TextUtils.isEmpty(source)) {
            source = "0";
        }

        try {
            // As with toInt, the fraction is dropped, and a value beyond long range wraps to its
            // low 64 bits.
            return new BigDecimal(source).longValue();
        } catch (Exception e) {
        }

        return 0;
    }

    /**
     * 将字符串转换成double
     *
     * @param source
     * @return
     */
    public static double toDouble(String source) {
        if (TextUtils.isEmpty(source)) {
            source = "0";
        }

        try {
            return new BigDecimal(source).doubleValue();
        } catch (Exception e) {
        }

        return 0;
    }

    /**
     * 将字符串转换成int型的字符串
     *
     * @param source
     * @return
     */
    public static String toIntString(String source) {
        if (TextUtils.isEmpty(source)) {
            source = "0";
        }

        try {
            // The fraction is dropped before formatting, so "12.7" gives "12".
            return String.valueOf(new BigDecimal(source).intValue());
        } catch (Exception e) {
        }

        return "0";
    }

    /**
     * 将字符串转换成保留两位小数点的字符串
     *
     * @param source
     * @return
     */
    public static String toDoubleString(String source) {
        if (TextUtils.isEmpty(source)) {
            source = "0.0";
        }

        try {
            // ROUND_DOWN truncates toward zero to two places: "3.149" becomes 3.14 and "-3.149"
            // becomes -3.14. Converting back to double drops trailing zeros, so "2.50" yields
            // "2.5".
            return String.valueOf(new BigDecimal(source).setScale(2, BigDecimal.ROUND_DOWN).doubleValue());
        } catch (Exception e) {
        }

        return "0.0";
    }

    public static String toFloatString(String source) {
        if (TextUtils.isEmpty(source)) {
            source = "0.0";
        }

        try {
            return String.valueOf(new BigDecimal(source).floatValue());
        } catch (Exception e) {
        }

        // Unparseable input returns "0.00", while empty input parses "0.0" and returns "0.0".
        return "0.00";
    }

}
