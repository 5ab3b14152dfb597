/*
 * Static helpers for the profile tests. start builds a screen through setup without making it
 * visible. next takes the intent the previous screen recorded and starts that screen from it. The
 * remaining helpers type, tap, read and wait on views found by id.
 */
package com.sysavex.tianshui.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import testing.Ui;

/** What a user does on the screens of these tests: start one as its caller does, type, tap, read. */
final class Phone {
    private Phone() {
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // Unlike the payment tests' open, this does not call visible().
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen the given one asked for, with the intent it built. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Pops the recorded intent. The class check makes a wrong or missing screen fail here,
        // before anything is started from the intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    /** Logs in on the login screen with the phone and password abc12345, the agreement ticked. */
    static LoginActivity logIn(String phone) {
        // A null intent starts the screen as a launcher would, with no extras.
        LoginActivity login = start(LoginActivity.class, null);
        type(login, com.sysavex.tianshui.R.id.et_phone, phone);
        type(login, com.sysavex.tianshui.R.id.et_password, "abc12345");
        // cb_admin is the agreement box, which must be ticked before login goes through.
        tap(login, com.sysavex.tianshui.R.id.cb_admin);
        tap(login, com.sysavex.tianshui.R.id.btn_login);
        Ui.await("the login screen to close", login::isFinishing);
        return login;
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // The condition is already true, so this waits on nothing beyond what Ui.await does before
        // its first check. The click result itself is not asserted.
        Ui.await("the tap to be handled", () -> true);
    }

    /** Waits for the toast the screen shows next. */
    static void toast(String text) {
        Ui.await("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Reset so a later call waits for a toast shown after this one.
        ShadowToast.reset();
    }

    /** The row at a position of a list, once the list shows it. */
    static View row(Activity screen, int list, int position) {
        // Waits for the adapter data to bind before the holder is read.
        RecyclerView rows = screen.findViewById(list);
        Ui.await("row " + position, () -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}
