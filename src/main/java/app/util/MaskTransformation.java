/*
 * Maps each character of getOriginal to the one at the same index in getReplacement, so the two
 * arrays line up a-z with A-Z. Only the shown text changes, and getText still returns what was
 * typed.
 */
package app.util;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows the letters of a number plate in capitals, whatever case was typed.
 */
public class MaskTransformation extends ReplacementTransformationMethod {
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
