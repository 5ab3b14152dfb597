/*
 * Pins the fen-to-yuan rule of every FeeFormatter entry point: divide by 100 and always show two
 * decimals.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Screens show the server's fen amounts in yuan through FeeFormatter. */
public class FeeFormatterTest {

    @Test
    public void showsFenAsYuanWithTwoDecimals() {
        assertEquals("12.34", FeeFormatter.formatFee("1234"));
        assertEquals("1.50", FeeFormatter.changeF2Y(150));
        assertEquals("0.05", FeeFormatter.format(5L));
        // Card prices are computed as doubles and passed as their text.
        assertEquals("24.00", FeeFormatter.formatAmount("2400.0"));
        // 2333.5 fen is 23.335 yuan, and the expected 23.34 shows that the half is rounded up.
        assertEquals("23.34", FeeFormatter.formatAmount(2333.5));
    }
}
