/*
 * Makes an activity's status bar see-through with its content drawn beneath it, and switches the
 * bar's icons to dark. The other four public methods only forward to these two. Each call ORs
 * flags into the decor view's current system UI flags, so flags set earlier are kept.
 */
package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar looks: transparent over the screen's own content, and dark icons for light screens.
 */
public class StatusBarUtils {

    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag is cleared first because while it is set the system paints its own
        // tinted bar, and the transparent colour set below would not show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Without this flag the window does not draw the bar's background itself, so
        // setStatusBarColor would have no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets the layout extend under the status bar, and LAYOUT_STABLE keeps
        // the insets the same when bars hide, so content does not jump.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setTranslucent(Activity activity) {
        setTransparent(activity);
    }

    public static void applyStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Nothing in this class clears this flag, so the icons stay dark until other code resets
        // the flags.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setLightStatusBar(Activity activity) {
        setLightMode(activity);
    }

    public static void applyStatusBarMode(Activity activity) {
        setLightMode(activity);
    }
}
