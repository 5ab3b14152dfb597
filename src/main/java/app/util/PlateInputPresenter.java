/*
 * Drives a KeyboardView for plate entry. prepare finds the view in the activity and loads the two
 * key sets, and from then on the presenter receives every key event and turns it into a call to
 * PlateInputListener. The screen owns provinceFilled and calls refreshKeys after changing it.
 * prepare must run after the activity's layout is set and before the other methods, because they
 * all use keyboardView.
 */
package app.util;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;

import com.sysavex.tianshui.R;

/**
 * Plate keyboard of the plate entry screens: the KeyboardView {@code keyboard_view} of the
 * activity's layout shows the province keys until the province slot is filled, then letters and
 * digits. Each key reaches the listener as its label, the delete key as isDelete.
 */
public class PlateInputPresenter implements KeyboardView.OnKeyboardActionListener {

    /**
     * Set by the screen when its province slot is filled or cleared; refreshKeys then shows the
     * matching keys.
     */
    public boolean provinceFilled = false;

    public Activity activity;
    public KeyboardView keyboardView;
    public Keyboard provinceKeys;
    public Keyboard letterKeys;
    public PlateInputListener listener;

    public PlateInputPresenter(Activity activity) {
        this.activity = activity;
    }

    public void prepare() {
        keyboardView = activity.findViewById(R.id.keyboard_view);
        provinceKeys = new Keyboard(activity, R.xml.plate_province);
        letterKeys = new Keyboard(activity, R.xml.plate_letters);
        // Turns off the popup preview above a pressed key.
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(this);
        // Shows the set that matches provinceFilled at this moment, which is the province keys
        // unless the flag was set first.
        refreshKeys();
    }

    public void refreshKeys() {
        // Swapping the Keyboard redraws the view at once but does not change its visibility.
        keyboardView.setKeyboard(provinceFilled ? letterKeys : provinceKeys);
    }

    public void showKeyboard() {
        keyboardView.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        // GONE frees the keyboard's space in the layout. isKeyboardShown then gives false, as it
        // also does for INVISIBLE.
        keyboardView.setVisibility(View.GONE);
    }

    public boolean isKeyboardShown() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    public void setListener(PlateInputListener listener) {
        this.listener = listener;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // Without a listener, key presses are dropped, so setListener should be called before the
        // keyboard is shown.
        if (listener == null) {
            return;
        }
        // A key without codes carries its label's character as its code.
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            listener.onKeyInput(true, "");
        } else {
            // The cast turns the code into one UTF-16 char, so a key labelled A arrives as "A".
            listener.onKeyInput(false, String.valueOf((char) primaryCode));
        }
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }

    public interface PlateInputListener {
        /**
         * tag is the key's text, or an empty string when isDelete is true.
         */
        void onKeyInput(boolean isDelete, String tag);
    }
}
