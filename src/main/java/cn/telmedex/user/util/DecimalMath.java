/*
 * Does decimal arithmetic on any objects by turning them into text with String.valueOf and
 * computing with BigDecimal, then returning a double or its string form. Add, multiply and divide
 * cut the result to two decimals with ROUND_DOWN, while subtract keeps full precision. Any parse
 * or arithmetic failure is swallowed and yields 0.
 */
package cn.telmedex.user.util;

import android.text.TextUtils;

import java.math.BigDecimal;

public class DecimalMath {

    /**
     * 小数加法
     */
    public static double add(Object a, Object b) {
        // A null argument becomes the text "null", which BigDecimal cannot parse, so the sum comes
        // back as 0.
        String bigA = String.valueOf(a);
        String bigB = String.valueOf(b);
        return addStrings(bigA, bigB);
    }

    public static String addToString(Object a, Object b) {
        return String.valueOf(add(a, b));
    }

    /**
     * 小数加法
     */
    public static String addToInt(Object a, Object b) {
        // The cast truncates toward zero: add("2.99", "0") gives 2.99 and then "2".
        return String.valueOf((int) add(a, b));
    }

    private static double addStrings(String a, String b) {
        if (TextUtils.isEmpty(a)) {
            a = "0";
        }
        if (TextUtils.isEmpty(b)) {
            b = "0";
        }
        double result = 0;
        try {
            BigDecimal bigA = new BigDecimal(a);
            BigDecimal bigB = new BigDecimal(b);
            // ROUND_DOWN drops extra digits toward zero: 1.005 + 2 gives 3.005, scaled to 3.00,
            // returned as 3.0.
            result = bigA.add(bigB).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 小数减法
     */
    public static double subtract(Object a, Object b) {
        String bigA = String.valueOf(a);
        String bigB = String.valueOf(b);
        return subtractStrings(bigA, bigB);
    }

    public static String subtractToString(Object a, Object b) {
        return String.valueOf(subtract(a, b));
    }

    public static double subtractStrings(String a, String b) {
        if (TextUtils.isEmpty(a)) {
            a = "0";
        }
        if (TextUtils.isEmpty(b)) {
            b = "0";
        }
        double result = 0;
        try {
            BigDecimal bigA = new BigDecimal(a);
            BigDecimal bigB = new BigDecimal(b);
            // There is no setScale here, so 5.555 - 1 returns 4.555.
            result = bigA.subtract(bigB).doubleValue();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 小数乘法
     */
    public static double multiply(Object a, Object b) {
        String bigA = String.valueOf(a);
        String bigB = String.valueOf(b);
        return multiplyStrings(bigA, bigB);
    }

    public static String multiplyToString(Object a, Object b) {
        return String.valueOf(multiply(a, b));
    }

    public static double multiplyStrings(String a, String b) {
        if (TextUtils.isEmpty(a)) {
            a = "0";
        }
        if (TextUtils.isEmpty(b)) {
            b = "0";
        }
        double result = 0;
        try {
            BigDecimal bigA = new BigDecimal(a);
            BigDecimal bigB = new BigDecimal(b);
            result = bigA.multiply(bigB).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 小数除法
     */
    public static double divide(Object a, Object b) {
        String bigA = String.valueOf(a);
        String bigB = String.valueOf(b);
        // Only a divisor whose text form is empty throws here; a null divisor passes as "null" and
        // a zero divisor goes on to divideStrings.
        if (TextUtils.isEmpty(String.valueOf(b))) {
            throw new ArithmeticException("Division by zero");
        }
        return divideStrings(bigA, bigB);
    }

    public static String divideToString(Object a, Object b) {
        if (TextUtils.isEmpty(String.valueOf(b))) {
            throw new ArithmeticException("Division by zero");
        }
        return String.valueOf(divide(a, b));
    }

    public static double divideStrings(String a, String b) {
        if (TextUtils.isEmpty(a)) {
            a = "0";
        }
        if (TextUtils.isEmpty(b)) {
            return 0;
        }
        double result = 0;
        try {
            BigDecimal bigA = new BigDecimal(a);
            BigDecimal bigB = new BigDecimal(b);
            // Two decimals, rounded down: 10 / 3 gives 3.33. A zero divisor makes BigDecimal throw
            // ArithmeticException, which is caught, so the result is 0.
            result = bigA.divide(bigB, 2, BigDecimal.ROUND_DOWN).doubleValue();
        } catch (Exception e) {
        }
        return result;
    }
}
