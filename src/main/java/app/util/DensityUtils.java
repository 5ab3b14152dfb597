/*
 * Converts dp to pixels using the screen density, rounded to the nearest pixel: 16 dp at density
 * 2.625 is 42.0, which gives 42.
 */
package app.util;

import android.content.Context;

public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** In pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
