package com.sysavex.tianshui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Starts the app the way a phone does and shows what is on screen; not a test (surefire's default
 * includes leave it out). Run it with
 * {@code mvn -q test -Dtest=AppStart -Dsteps="tap:Agree;back" -Dpng=target/screen.png}.
 * Steps, separated by ';': {@code tap:<id or text>}, {@code type:<id>=<text>}, {@code back},
 * {@code wait:<ms>}. After the launch and after each step it prints the top screen (view classes,
 * ids, texts), any dialog and the last toast; {@code png} writes the last screen as an image.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /** The screens, top first, each with the request code it was started with (-1: no result). */
    private final Deque<Screen> stack = new ArrayDeque<>();

    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    @Test
    public void start() throws Exception {
        android.content.Context context = ApplicationProvider.getApplicationContext();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(context, info.activityInfo.name);
        launch(launcher, -1);
        settle(1500);
        print("start");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            if (!step.trim().isEmpty()) {
                run(step.trim());
                print(step.trim());
            }
        }
        String png = System.getProperty("png", "");
        if (!png.isEmpty()) {
            View root = top().getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("wrote " + png);
        }
    }

    private Activity top() {
        return stack.peek().controller.get();
    }

    private void launch(Intent intent, int requestCode) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            stack.push(new Screen(Robolectric.buildActivity(cls, intent).setup().visible(), requestCode));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void run(String step) {
        String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        long wait = 1500;
        switch (verb) {
            case "tap":
                View target = find(arg, false);
                while (target != null && !target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                if (target == null) {
                    throw new IllegalArgumentException("nothing to tap: " + arg);
                }
                target.performClick();
                break;
            case "type":
                View field = find(arg.substring(0, arg.indexOf('=')), true);
                ((EditText) field).setText(arg.substring(arg.indexOf('=') + 1));
                break;
            case "back":
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    dialog.onBackPressed();
                } else {
                    top().onBackPressed();
                }
                break;
            case "wait":
                wait = Long.parseLong(arg);
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
        settle(wait);
    }

    /**
     * Lets the main thread run what is due for a while (answers from the server come back on it),
     * starting the screens the app starts and closing those it finishes, as the phone would.
     */
    private void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    private void follow() {
        boolean moved = true;
        while (moved) {
            moved = false;
            ShadowActivity.IntentForResult next = shadowOf(top()).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null) {
                Screen from = stack.peek();
                from.controller.pause();
                launch(next.intent, next.requestCode);
                from.controller.stop();
                if (from.controller.get().isFinishing()) {
                    // a screen that finished as it started the next one (the launcher) is gone
                    stack.remove(from);
                    from.controller.destroy();
                }
                moved = true;
            } else if (top().isFinishing() && stack.size() > 1) {
                Screen done = stack.pop();
                int resultCode = shadowOf(done.controller.get()).getResultCode();
                Intent resultData = shadowOf(done.controller.get()).getResultIntent();
                done.controller.pause().stop().destroy();
                if (done.requestCode >= 0) {
                    shadowOf(top()).callOnActivityResult(done.requestCode, resultCode, resultData);
                }
                stack.peek().controller.restart().resume();
                moved = true;
            }
        }
    }

    private View find(String name, boolean byIdOnly) {
        View root = top().getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            root = dialog.getWindow().getDecorView();
        }
        int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
        View found = id != 0 ? root.findViewById(id) : null;
        if (found != null || byIdOnly) {
            return found;
        }
        found = findText(root, name, true);
        return found != null ? found : findText(root, name, false);
    }

    /** The first visible text view whose text is the given text (exact), or contains it. */
    private View findText(View view, String text, boolean exact) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (exact ? shown.equals(text) : shown.contains(text)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void print(String title) {
        System.out.println("=== " + title + " -> " + top().getClass().getName());
        dump(top().getWindow().getDecorView(), "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("--- dialog " + dialog.getClass().getName());
            dump(dialog.getWindow().getDecorView(), "");
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("--- toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // ids made in code (not resources) have no name
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                line.append(" \"").append(text.getText()).append('"');
            } else if (text.getHint() != null) {
                line.append(" hint \"").append(text.getHint()).append('"');
            }
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
