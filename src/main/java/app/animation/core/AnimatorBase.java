/*
 * Holds one view, its expected values and a ViewCalculator, all fixed at construction; each
 * subclass's createAnimators picks the value kinds it handles and returns animators for them.
 */
package app.animation.core;

import android.animation.Animator;
import android.view.View;

import com.github.florent37.expectanim.ViewCalculator;

import java.util.List;

/**
 * Turns the expected values of one view into animators.
 */
public abstract class AnimatorBase {
    public final List<AnimValue> animValues;
    public final View targetView;
    public final ViewCalculator viewCalculator;

    public AnimatorBase(List<AnimValue> animValues, View targetView, ViewCalculator viewCalculator) {
        this.animValues = animValues;
        this.targetView = targetView;
        this.viewCalculator = viewCalculator;
    }

    public abstract List<Animator> createAnimators();
}
