/*
 * Runs the real app under Robolectric, which records started activities instead of opening them,
 * so this class keeps its own stack of activity controllers. start prepares the phone, launches
 * the launcher activity, and then runs and prints each step. Every step ends in settle, which
 * advances the main looper and the clock frame by frame and calls follow to open started screens
 * and close finished ones. Results travel back through onActivityResult using the request code
 * kept with each Screen, and find locates views for the steps, preferring those already on screen.
 */
package com.sysavex.tianshui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;

/**
 * Starts the app the way a phone does and shows what is on screen; not a test (surefire's default
 * includes leave it out). Run it with
 * {@code mvn -q test -Dtest=AppStart -Dsteps="tap:Agree;back" -Dpng=target/screen.png}.
 * Steps, separated by ';': {@code tap:<id or text>}, {@code swipe:<id or text>} (its list row, leftwards),
 * {@code type:<id>=<text>}, {@code key:<labels>} (the app's own keyboard on screen), {@code back},
 * {@code wait:<ms>}, {@code relaunch}. Steps act on the top screen, or on its dialog while that shows,
 * and on views that are on screen. While a step waits, the phone's clock advances by the time waited
 * and the screen is drawn frame by frame. After the launch and after each step it
 * prints the top screen (view classes, ids, texts), its dialog, each new toast and each intent the
 * app hands to another app; {@code png} writes the last screen as an image. A request for a picture
 * from the gallery is answered with the file {@code gallery.picture}, or cancelled without it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppStart {
    /** The screens, top first, each with the request code it was started with (-1: no result). */
    private final Deque<Screen> stack = new ArrayDeque<>();

    /**
     * Toast count at the last print; when it grows, print shows only the latest toast, even if
     * several appeared.
     */
    private int toasts;

    /**
     * Kept so that relaunch can start the same activity again from a copy.
     */
    private Intent launcher;

    /** What the screen is drawn into. */
    private Bitmap frame;

    /** What the app handed to other apps since the last print. */
    private final List<String> handedOn = new ArrayList<>();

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
        android.app.Application context = ApplicationProvider.getApplicationContext();
        // The phone: the user has allowed what the app asks for, and location is on.
        String[] permissions = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(context).grantPermissions(permissions);
        LocationManager locations = (LocationManager) context.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Resolved as the home screen would resolve it, then given an explicit class name, since
        // launch loads the activity class from the intent's component.
        launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(context, info.activityInfo.name);
        launch(launcher, -1);
        // The first screen gets 1.5 s, including any screens it starts, before the first print.
        settle(1500);
        print("start");
        String steps = System.getProperty("steps", "");
        // Empty pieces, such as those from a trailing ';' or an unset property, are skipped; each
        // step that runs is printed under its own text.
        for (String step : steps.split(";")) {
            if (!step.trim().isEmpty()) {
                run(step.trim());
                print(step.trim());
            }
        }
        String png = System.getProperty("png", "");
        if (!png.isEmpty()) {
            // Only the top screen's window is drawn, so a dialog that is still showing is not in
            // the image; a zero size becomes 1 because createBitmap rejects zero.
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

    /**
     * setup runs create, start, post-create and resume, and visible attaches the window; the new
     * screen becomes the top, and an unknown class ends as IllegalStateException.
     */
    private void launch(Intent intent, int requestCode) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            stack.push(new Screen(Robolectric.buildActivity(cls, intent).setup().visible(), requestCode));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The verb is the text before the first ':' and the argument is everything after it, so
     * type:code=a:b gives the argument code=a:b; a step without ':' is all verb. Every step then
     * settles for 1500 ms, except a wait step, which only changes that time.
     */
    private void run(String step) {
        String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        long wait = 1500;
        switch (verb) {
            case "tap":
                View target = find(arg, false);
                if (target == null) {
                    throw new IllegalArgumentException("nothing to tap: " + arg);
                }
                // Climbs from the matched view, often a text inside a button, to the nearest
                // clickable ancestor, but stops at a row so the list is never passed.
                while (!target.isClickable() && target.getParent() instanceof View
                        && !(target.getParent() instanceof AdapterView)) {
                    target = (View) target.getParent();
                }
                // Only an unclickable row gets the list's item click; a clickable view inside a
                // row is clicked itself.
                if (!target.isClickable() && target.getParent() instanceof AdapterView) {
                    // a row of a list: the list hears the tap as a tap on that row
                    AdapterView<?> list = (AdapterView<?>) target.getParent();
                    int position = list.getPositionForView(target);
                    list.performItemClick(target, position, list.getItemIdAtPosition(position));
                } else {
                    target.performClick();
                }
                break;
            case "swipe":
                View held = find(arg, false);
                if (held == null) {
                    throw new IllegalArgumentException("nothing to swipe: " + arg);
                }
                swipe(held);
                break;
            case "type":
                // The part before '=' is looked up by id only; a step without '=' makes indexOf
                // return -1, and substring then throws.
                View field = find(arg.substring(0, arg.indexOf('=')), true);
                if (!(field instanceof EditText)) {
                    throw new IllegalArgumentException("no text field: " + arg);
                }
                ((EditText) field).setText(arg.substring(arg.indexOf('=') + 1));
                break;
            case "key":
                press(arg);
                break;
            case "back":
                // the back key, as the phone sends it to the dialog on top or else to the screen
                Dialog dialog = dialog();
                // A down event and an up event make one press; the back action is taken on the up.
                for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                    KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
                    if (dialog != null) {
                        dialog.dispatchKeyEvent(key);
                    } else {
                        top().dispatchKeyEvent(key);
                    }
                }
                break;
            case "wait":
                wait = Long.parseLong(arg);
                break;
            case "relaunch":
                // the user leaves the app; it is started again from the launcher, its saved settings kept
                while (!stack.isEmpty()) {
                    stack.pop().controller.pause().stop().destroy();
                }
                launch(new Intent(launcher), -1);
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
        settle(wait);
    }

    /**
     * A finger drawn leftwards across the row of a list that holds this view (or across the view, out of
     * a list), from near its right edge to near its left one, a move each frame; the window hands the
     * touches on as it does a finger's.
     */
    private void swipe(View view) {
        // Climbs to the child directly under the nearest RecyclerView or AdapterView, which is the
        // row.
        View row = view;
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)
                && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        // A climb that reached the window root met no list on the way, so the view itself is
        // swiped.
        if (!(row.getParent() instanceof View)) {
            row = view;
        }
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // Window coordinates, matching the window's dispatch; e.g. a 360 px row at x 0 is crossed
        // from 324 to 36 at half its height.
        float y = at[1] + row.getHeight() / 2f;
        float from = at[0] + row.getWidth() * 0.9f;
        float to = at[0] + row.getWidth() * 0.1f;
        Dialog dialog = dialog();
        long down = SystemClock.uptimeMillis();
        int moves = 10;
        // Twelve events: i 0 is DOWN at from, 1 to 10 are MOVEs of a tenth of the way each, and 11
        // is UP at to, because min caps i at moves.
        for (int i = 0; i <= moves + 1; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i <= moves ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            float x = from + (to - from) * Math.min(i, moves) / moves;
            // Every event keeps the first down time, so they form one gesture, while the event
            // time follows the clock as it advances 16 ms per step.
            MotionEvent touch = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
            if (dialog != null) {
                dialog.dispatchTouchEvent(touch);
            } else {
                top().dispatchTouchEvent(touch);
            }
            touch.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            draw();
        }
    }

    /** Presses the keys with these labels (the whole text, or each character) on the keyboard on screen. */
    private void press(String labels) {
        // Searched in the screen's own window only, never in a dialog, and only among views on
        // screen.
        KeyboardView view = (KeyboardView) find(top().getWindow().getDecorView(), v -> v instanceof KeyboardView, true);
        if (view == null) {
            throw new IllegalArgumentException("no keyboard on screen");
        }
        // The keyboard view's listener is fetched by reflection and called directly, so no touch
        // on the key is simulated.
        KeyboardView.OnKeyboardActionListener listener =
                ReflectionHelpers.callInstanceMethod(view, "getOnKeyboardActionListener");
        List<String> presses = new ArrayList<>();
        // A label naming a whole key is one press; otherwise each code point is pressed on its
        // own, so 12 becomes 1 then 2.
        if (key(view, labels) != null) {
            presses.add(labels);
        } else {
            labels.codePoints().forEach(c -> presses.add(new String(Character.toChars(c))));
        }
        for (String label : presses) {
            // Looked up before each press, since a key may switch the keyboard the view shows.
            Keyboard.Key key = key(view, label);
            if (key == null) {
                throw new IllegalArgumentException("no key " + label);
            }
            // onKey gets the key's first code and all of its codes; the 100 ms settle lets the app
            // react before the next key.
            listener.onPress(key.codes[0]);
            listener.onKey(key.codes[0], key.codes);
            listener.onRelease(key.codes[0]);
            settle(100);
        }
    }

    /** The key of the keyboard the view shows now that has this label. */
    private static Keyboard.Key key(KeyboardView view, String label) {
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            // contentEquals compares text content, so a label of any CharSequence type matches;
            // keys without a label never match.
            if (key.label != null && label.contentEquals(key.label)) {
                return key;
            }
        }
        return null;
    }

    /**
     * Lets the main thread run what is due for a while (answers from the server come back on it),
     * the phone's clock moving on as the time passes and the screen drawn each 16 ms frame, starting
     * the screens the app starts and closing those it finishes, as the phone would.
     */
    private void settle(long millis) {
        // Wall time bounds the loop, which runs at least once. Each pass advances the phone's
        // clock by three 16 ms frames and sleeps 50 ms for background threads, so the default 1500
        // ms makes at most 30 passes and at most 1.44 s of phone time.
        long end = System.currentTimeMillis() + millis;
        do {
            for (int frames = 0; frames < 3; frames++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                draw();
            }
            follow();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        // A last idle runs everything already due without moving the clock, and follow then
        // handles any screens that started or finished.
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /**
     * Draws a frame of the top screen and its dialog, as the phone does while time passes: what moves
     * on as it is drawn (a pager's scroll, a swiped row's menu) moves on.
     */
    private void draw() {
        Dialog dialog = dialog();
        // The screen is drawn before its dialog, into the same bitmap; only what drawing advances
        // matters, not the pixels.
        for (View root : dialog != null ? List.of(top().getWindow().getDecorView(), dialog.getWindow().getDecorView())
                : List.of(top().getWindow().getDecorView())) {
            // A window not yet laid out has zero size and is skipped, since no bitmap of zero size
            // can be made.
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                if (frame == null || frame.getWidth() < root.getWidth() || frame.getHeight() < root.getHeight()) {
                    frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                }
                root.draw(new Canvas(frame));
            }
        }
    }

    private void follow() {
        // Repeats until a pass neither starts nor finishes a screen, so chains such as a screen
        // that starts another and then finishes are fully resolved.
        boolean moved = true;
        while (moved) {
            moved = false;
            // Robolectric hands back the latest start first; the phone opens them in order.
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            // Drains every start recorded on the top screen; an intent naming a component is
            // opened as a screen of the app, and any other intent is handed on.
            for (ShadowActivity.IntentForResult next; (next = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
                if (next.intent.getComponent() != null) {
                    // Adding at the front reverses Robolectric's order, e.g. starts of A then B
                    // come back as B, A and are stored as A, B.
                    started.add(0, next);
                } else {
                    handOn(next);
                }
            }
            if (!started.isEmpty()) {
                // The caller is paused, the new screens are launched in order so that the last one
                // is on top, and only then is the caller stopped.
                Screen from = stack.peek();
                from.controller.pause();
                for (ShadowActivity.IntentForResult next : started) {
                    launch(next.intent, next.requestCode);
                }
                from.controller.stop();
                if (from.controller.get().isFinishing()) {
                    // a screen that finished as it started the next one (the launcher) is gone
                    stack.remove(from);
                    from.controller.destroy();
                }
                moved = true;
            } else if (top().isFinishing() && stack.size() > 1) {
                Screen done = stack.pop();
                // The result is read before destroy and delivered only to a screen that asked for
                // one, with a request code of 0 or more.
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

    /**
     * An intent for another app (dialer, browser, camera, gallery, share) is printed; a picture asked
     * of the gallery comes back as the gallery would hand it, any other asked-for result as cancelled.
     */
    private void handOn(ShadowActivity.IntentForResult next) {
        Intent intent = next.intent;
        // Kept for the next print; the MIME type is added only when the intent has one.
        handedOn.add("--- hands on: " + intent.getAction() + " " + intent.getData()
                + (intent.getType() != null ? " " + intent.getType() : ""));
        // A plain start expects no answer, so the asking screen is left running.
        if (next.requestCode < 0) {
            return;
        }
        String picture = System.getProperty("gallery.picture", "");
        // String.valueOf turns a missing type into the text null, which fails startsWith instead
        // of throwing.
        boolean gallery = (Intent.ACTION_PICK.equals(intent.getAction())
                || Intent.ACTION_GET_CONTENT.equals(intent.getAction()))
                && String.valueOf(intent.getType()).startsWith("image/");
        Screen from = stack.peek();
        // The asking screen is paused and stopped while the other app would cover it, then
        // restarted and resumed after the result.
        from.controller.pause().stop();
        if (gallery && !picture.isEmpty()) {
            Uri uri = Uri.fromFile(new File(picture).getAbsoluteFile());
            shadowOf(top()).callOnActivityResult(next.requestCode, Activity.RESULT_OK, new Intent().setData(uri));
        } else {
            shadowOf(top()).callOnActivityResult(next.requestCode, Activity.RESULT_CANCELED, null);
        }
        from.controller.restart().resume();
    }

    /** The latest dialog that shows and belongs to the top screen. */
    private Dialog dialog() {
        // Newest first; a dialog's context may wrap the activity, so base contexts are unwrapped
        // until an Activity or a context that is not a wrapper is reached.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.content.Context owner = shown.get(i).getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            // isShowing drops dialogs that have since been dismissed; dialogs of screens below the
            // top are ignored.
            if (owner == top() && shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The view with this id, or else this text (the whole text, or else a part), on screen or scrolled to. */
    private View find(String name, boolean byIdOnly) {
        Dialog dialog = dialog();
        // The search root is the dialog's window while one shows, but ids are always resolved
        // through the top screen's resources.
        View root = dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
        // getIdentifier returns 0 for a name that is not an id, which leaves only the text tries;
        // byIdOnly drops those too, so nothing can match then.
        int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
        // Tries run in order over the whole tree, first id, then exact text, then text containing
        // name, so Pay picks a view reading exactly Pay over one reading Pay now.
        List<Predicate<View>> tries = new ArrayList<>();
        if (id != 0) {
            tries.add(v -> v.getId() == id);
        }
        if (!byIdOnly) {
            tries.add(v -> v instanceof TextView && ((TextView) v).getText().toString().equals(name));
            tries.add(v -> v instanceof TextView && ((TextView) v).getText().toString().contains(name));
        }
        for (Predicate<View> matches : tries) {
            View found = find(root, matches, true);
            if (found != null) {
                return found;
            }
        }
        for (Predicate<View> matches : tries) {
            // one further down a list or page: the finger scrolls it into view first
            View found = find(root, matches, false);
            if (found != null) {
                // With immediate true, the scrolling parents jump the view into sight; the idle
                // lets layout finish before visibility is checked.
                found.requestRectangleOnScreen(new Rect(0, 0, found.getWidth(), found.getHeight()), true);
                shadowOf(Looper.getMainLooper()).idle();
                // A match that still shows no part of itself is skipped, and the search goes on
                // with the next try, not with another view of the same one.
                if (found.getGlobalVisibleRect(new Rect())) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view shown (and on screen, if asked) that matches. */
    private static View find(View view, Predicate<View> matches, boolean onScreen) {
        // A view that is not VISIBLE hides its whole subtree; with onScreen, so does a view with
        // no visible part in the window.
        if (view.getVisibility() != View.VISIBLE || onScreen && !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        // Depth first, a parent before its children, and the first match wins, so a group matching
        // by id is returned before any child.
        if (matches.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), matches, onScreen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void print(String title) {
        // Prints the top screen's tree, its dialog's tree, the latest toast if the count grew, and
        // then the intents handed on since the last print, which are then cleared.
        System.out.println("=== " + title + " -> " + top().getClass().getName());
        dump(top().getWindow().getDecorView(), "");
        Dialog dialog = dialog();
        if (dialog != null) {
            System.out.println("--- dialog " + dialog.getClass().getName());
            dump(dialog.getWindow().getDecorView(), "");
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("--- toast: " + ShadowToast.getTextOfLatestToast());
        }
        handedOn.forEach(System.out::println);
        handedOn.clear();
    }

    private void dump(View view, String indent) {
        // Prunes hidden or fully off-screen views and everything below them, so the dump shows
        // what the user would see.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Each line is the indent and the simple class name, then the id name, the text or hint,
        // and the key labels; >>> 24 reads an id's package byte, e.g. 0x7f0a0012 gives 0x7f and is
        // named, while a generated id such as 5 gives 0.
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // ids made in code (not resources) have no name
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // The hint shows only for an empty field.
            if (text.getText().length() > 0) {
                line.append(" \"").append(text.getText()).append('"');
            } else if (text.getHint() != null) {
                line.append(" hint \"").append(text.getHint()).append('"');
            }
        }
        if (view instanceof KeyboardView) {
            line.append(" keys");
            // Labels of the keyboard shown now; a key without a label prints as null.
            for (Keyboard.Key key : ((KeyboardView) view).getKeyboard().getKeys()) {
                line.append(' ').append(key.label);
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
