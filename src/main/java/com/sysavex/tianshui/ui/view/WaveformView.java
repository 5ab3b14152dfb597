/*
 * Each updateAmplitude call clamps the volume, advances the phase by 0.5 and redraws, so the wave
 * moves only when new values arrive.
 */
package com.sysavex.tianshui.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The voice-input wave: a sine line across the view whose height follows the last recording
 * volume given to updateAmplitude (0 is flat, 1 fills the view).
 */
public class WaveformView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float amplitude;
    private float phase;

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.rgb(30, 136, 229));
    }

    public void updateAmplitude(float amplitude) {
        // Clamped to 0.05 to 1: small or negative values still draw a low wave, and values above 1
        // cannot push the line outside the view.
        this.amplitude = Math.max(0.05f, Math.min(1f, amplitude));
        phase += 0.5f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float mid = getHeight() / 2f;
        path.reset();
        path.moveTo(0, mid);
        for (int x = 0; x <= getWidth(); x += 4) {
            // A point every 4px. sin(x/40) repeats about every 251px, and scaling by mid*amplitude
            // keeps each peak within half the height.
            path.lineTo(x, mid + (float) Math.sin(x / 40f + phase) * mid * amplitude);
        }
        canvas.drawPath(path, paint);
    }
}
