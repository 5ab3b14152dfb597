/*
 * A numeric password EditText with a six-character length filter. A text watcher calls the
 * listener each time the text reaches exactly six characters. The listener is optional and can be
 * replaced with setComparePassword at any time. getPasswordString returns the current text at any
 * length, not only complete passwords.
 */
package com.sysavex.tianshui.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Six-digit payment password field: the digits show as dots, and the listener gets the password
 * once all six are typed.
 */
public class PayPsdInputView extends EditText {

    public static final int PASSWORD_LENGTH = 6;

    public PasswordCompareListener listener;

    public PayPsdInputView(Context context) {
        super(context);
        init();
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter blocks input beyond six, so completion fires once on reaching six. Deleting a
        // digit and typing it again fires it once more.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setSingleLine(true);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == PASSWORD_LENGTH && listener != null) {
                    listener.onPasswordCompared(s.toString());
                }
            }
        });
    }

    public void setComparePassword(PasswordCompareListener listener) {
        this.listener = listener;
    }

    public String getPasswordString() {
        return getText().toString();
    }

    /**
     * The screens name this answer differently: each overrides its own name, and the others
     * hand on to it.
     */
    public interface PasswordCompareListener {
        /**
         * The three defaults form a chain: onPasswordCompared calls onPasswordEntered, which calls
         * onPasswordComplete, which does nothing. An implementer overrides one link; overriding an
         * earlier link means the later ones are not reached.
         */
        default void onPasswordCompared(String password) {
            onPasswordEntered(password);
        }

        default void onPasswordEntered(String password) {
            onPasswordComplete(password);
        }

        default void onPasswordComplete(String password) {
        }
    }
}
