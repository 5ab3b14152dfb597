/*
 * Every public method delegates to format, so all the names give identical output. format parses
 * the value's text as a BigDecimal and divides by 100 to exactly two decimals.
 */
package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts come from the server in fen (1/100 yuan), as numbers or as text ("1234", "2400.0");
 * every name here shows them in yuan with two decimals ("12.34", "24.00").
 */
public class FeeFormatter {

    public static String format(Object fen) {
        // Rounding is half up at the third decimal, so "1235.5" fen is 12.355 yuan and prints
        // "12.36". toPlainString keeps the result out of exponent form. Text that is not a number,
        // including "null" from a null argument, throws NumberFormatException.
        return new BigDecimal(String.valueOf(fen).trim())
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatAmount(Object fen) {
        return format(fen);
    }

    public static String formatAmountString(Object fen) {
        return format(fen);
    }

    public static String formatFee(Object fen) {
        return format(fen);
    }

    public static String formatTotalFee(Object fen) {
        return format(fen);
    }

    public static String formatPrice(Object fen) {
        return format(fen);
    }

    public static String changeF2Y(Object fen) {
        return format(fen);
    }
}
