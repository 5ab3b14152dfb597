/*
 * Declares an AnimValue kind that yields a target alpha, or null, for a view.
 */
package app.animation;

import android.view.View;

import app.animation.core.AnimValue;

/**
 *  透明度 抽象类
 */
public abstract class AlphaCalculator extends AnimValue {
    public abstract Float calculateAlpha(View view);
}
