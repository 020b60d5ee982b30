/*
 * Pins DecimalMath's money results: sums, products and quotients keep at most two decimals rounded
 * down, and an empty, unparsable or zero-divisor operand counts as zero instead of throwing.
 */
package cn.telmedex.user.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The money arithmetic that cart totals, order sums and wallet lines rest on. */
@RunWith(RobolectricTestRunner.class)
public class DecimalMathTest {

    @Test
    public void sumsAndProductsKeepTwoDecimalsRoundedDown() {
        assertEquals("0.3", DecimalMath.addToString("0.1", "0.2"));
        assertEquals("59.97", DecimalMath.multiplyToString("19.99", 3));
        assertEquals("3.33", DecimalMath.divideToString("10", "3"));
        // 3.6 + 3.9 = 7.5 gives 7, not 8, so the int form also rounds down.
        assertEquals("7", DecimalMath.addToInt("3.6", "3.9"));
    }

    @Test
    public void emptyOrBadInputCountsAsZero() {
        assertEquals("5.0", DecimalMath.subtractToString("5", ""));
        assertEquals("0.0", DecimalMath.multiplyToString("abc", "2"));
        assertEquals("0.0", DecimalMath.divideToString("1", "0"));
    }
}
