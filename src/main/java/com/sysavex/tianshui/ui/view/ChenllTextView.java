/*
 * Fills a rectangle behind its own text in beltPaint's colour, which stays grey until setBeltColor
 * changes it. The text is forced to white.
 */
package com.sysavex.tianshui.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A label on a coloured belt: the state of a member card ("月卡生效中") on the colour of its card type.
 */
public class ChenllTextView extends TextView {
    private final Paint beltPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChenllTextView(Context context) {
        this(context, null);
    }

    public ChenllTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        beltPaint.setColor(Color.GRAY);
        setTextColor(Color.WHITE);
    }

    public void setBeltColor(int color) {
        beltPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The belt runs under the text and its padding, not across the whole row.
        float width = getPaint().measureText(String.valueOf(getText())) + getPaddingLeft() + getPaddingRight();
        // Example: text 120px wide with 10px padding on each side gives a 140px belt, capped at
        // the view's width. It is drawn before super.onDraw so the text lies on top of it.
        canvas.drawRect(0, 0, Math.min(width, getWidth()), getHeight(), beltPaint);
        super.onDraw(canvas);
    }
}
