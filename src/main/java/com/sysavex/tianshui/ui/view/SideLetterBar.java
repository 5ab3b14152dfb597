/*
 * Splits its height into equal rows, one per LETTERS entry, and maps the touch y to a row. touched
 * holds the current row, or -1, and is shared by the touch handler and onDraw. onDraw paints that
 * row blue and the rest grey. The listener fires only when the row changes, not on every move
 * event.
 */
package com.sysavex.tianshui.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The letter index at the side of the park pickers: 热 (the hot car parks) and A to Z, one above
 * the other. Touching or sliding over a letter reports it to the listener and shows it large in
 * the overlay until the finger lifts.
 */
public class SideLetterBar extends View {

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    private static final String[] LETTERS = {"热", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int touched = -1;
    private TextView overlay;
    private OnLetterChangedListener listener;

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = getHeight() / (float) LETTERS.length;
        // The text size is 80% of a row or 60% of the width, whichever is smaller, so letters fit
        // in tall or narrow bars; each baseline sits at 0.8 of its row.
        paint.setTextSize(Math.min(rowHeight * 0.8f, getWidth() * 0.6f));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touched ? Color.rgb(30, 136, 229) : Color.GRAY);
            canvas.drawText(LETTERS[i], getWidth() / 2f, rowHeight * (i + 0.8f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: height 540 and y 100 give 100/540*27 = 5, which is row 5, "E". A finger above
        // or below the bar gives an index out of range, which is ignored.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            touched = -1;
            if (overlay != null) overlay.setVisibility(GONE);
        } else if (index != touched && index >= 0 && index < LETTERS.length) {
            touched = index;
            if (listener != null) listener.onLetterChanged(LETTERS[index]);
            if (overlay != null) {
                overlay.setText(LETTERS[index]);
                overlay.setVisibility(VISIBLE);
            }
        }
        invalidate();
        // Always consumes the event so the bar keeps receiving the move and up events of the same
        // gesture.
        return true;
    }
}
