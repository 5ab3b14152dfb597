/*
 * Draws a six-cell box that shows how many password characters have been entered. The constructor
 * converts the cell size from dp to pixels and builds the border path and both paints once. onDraw
 * strokes the border and five dividers, then fills one dot per entered character.
 * setPassWordLength stores the count and invalidates the view so it is redrawn.
 */
package com.sysavex.tianshui.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 6位密码显示框
 */
public final class PasswordView extends View {

    public final Paint linePaint;
    public final Path borderPath;
    public final Paint dotPaint;

    /**
     * Cell size starts in dp, and the constructor replaces it with pixels; for example 44 dp on a
     * 3x density screen becomes 132 px.
     */
    public int cellWidth = 44;
    public int cellHeight = 41;

    public int passwordLength = 0;


    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        cellWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                cellWidth, getResources().getDisplayMetrics());
        cellHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                cellHeight, getResources().getDisplayMetrics());

        //create the line paint
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(0xFFECECEC);
        linePaint.setStyle(Paint.Style.STROKE);

        //create the rect border path.
        borderPath = new Path();
        // The border spans all six cells, so it has to be built after cellWidth and cellHeight
        // hold pixel values.
        borderPath.moveTo(0, 0);
        borderPath.lineTo(cellWidth * 6, 0);
        borderPath.lineTo(cellWidth * 6, cellHeight);
        borderPath.lineTo(0, cellHeight);
        borderPath.close();

        //create the dot paint
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(0xFF666666);
    }

    @Override
    public void onDraw(Canvas canvas) {
        linePaint.setStrokeWidth(5);
        canvas.drawPath(borderPath, linePaint);

        linePaint.setStrokeWidth(3);
        // Dividers sit at cellWidth times 1 to 5; the outer edges at 0 and 6 come from the border
        // path.
        for (int index = 1; index < 6; index++) {
            canvas.drawLine(cellWidth * index, 0, cellWidth * index, cellHeight, linePaint);
        }

        //draw the dot
        if (passwordLength == 0) return;
        // Dot index counts from 1, so each centre falls in the middle of cell index-1. With 132 px
        // cells the first dot is at x 66 and the third at x 330; the radius of 15 is in raw
        // pixels.
        for (int index = 1; index <= passwordLength; index++) {
            canvas.drawCircle(index * cellWidth - (float)cellWidth/2,  (float)cellHeight / 2,
                    15, dotPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = widthMeasureSpec;
        // AT_MOST and UNSPECIFIED are replaced by an exact spec six cells wide and one cell high;
        // an EXACTLY spec from the parent is kept as given.
        switch (MeasureSpec.getMode(widthMeasureSpec)) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                width = MeasureSpec.makeMeasureSpec(cellWidth * 6, MeasureSpec.EXACTLY);
                break;
        }

        int height = heightMeasureSpec;
        switch (MeasureSpec.getMode(heightMeasureSpec)) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                height = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);
                break;
        }

        setMeasuredDimension(width, height);
    }

    /**
     * No range check is made: zero or a negative value draws no dots, and a value above six draws
     * dots past the last cell.
     */
    public void setPassWordLength(int length) {
        this.passwordLength = length;
        invalidate();
    }
}
