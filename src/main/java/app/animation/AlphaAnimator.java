/*
 * Builds the animator that fades a view toward a target alpha taken from its AlphaCalculator
 * values, and sets the view's visibility at the ends of the fade. createAnimators first calls
 * updateAlpha, which scans the inherited animValues and stores the result in the alpha field. It
 * then returns either an empty list or a list with one ObjectAnimator. A target of 0 hides the
 * view after the fade ends. Any other target makes the view visible when the fade starts.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import com.github.florent37.expectanim.ViewCalculator;

import java.util.ArrayList;
import java.util.List;

import app.animation.core.AnimValue;
import app.animation.core.AnimatorBase;

/**
 *  透明度动画实现类
 */
public class AlphaAnimator extends AnimatorBase {


    /**
     * Null until updateAlpha finds a value, and never reset. Once a target is set, a later pass
     * where every calculator returns null keeps the old target.
     */
    public Float alpha = null;

    public AlphaAnimator(List<AnimValue> calculators,
                         View view,
                         ViewCalculator viewCalculator) {
        super(calculators, view, viewCalculator);
    }

    /**
     * Entries that are not AlphaCalculator are ignored. Later non-null results overwrite earlier
     * ones, so calculator results [0.5, null, 0.2] leave alpha at 0.2.
     */
    public void updateAlpha() {
        for (AnimValue calculator : animValues) {
            if (calculator instanceof AlphaCalculator) {
                Float alpha = ((AlphaCalculator) calculator).calculateAlpha(targetView);
                if (alpha != null) {
                    this.alpha = alpha;
                }
            }
        }
    }

    @Override
    public List<Animator> createAnimators() {
        // Stays empty when there is no target, or when the view already sits at a target of
        // exactly 0 or 1.
        List<Animator> animators = new ArrayList<>();

        updateAlpha();
        if (alpha != null) {
            // With a single value, ofFloat animates from the view's current alpha to the target.
            final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(targetView, View.ALPHA, alpha);

            // The Float is unboxed for this comparison, so a target of 0.0f takes this branch.
            if (alpha == 0) {
                // If the view is already fully transparent, no animator is added and its
                // visibility is left as it is.
                if (targetView.getAlpha() != 0) {
                    animators.add(objectAnimator);
                    objectAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // INVISIBLE keeps the view's layout space but stops drawing it once it
                            // reaches zero alpha.
                            targetView.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            } else if (alpha == 1) {
                // If the view is already fully opaque, nothing is added.
                if (targetView.getAlpha() != 1) {
                    animators.add(objectAnimator);
                    objectAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // The view is made visible before the first frame so that the fade-in
                            // can be seen.
                            targetView.setVisibility(View.VISIBLE);
                        }
                    });
                }
            } else {
                // An intermediate target such as 0.5 always gets an animator, even if the view is
                // already at that alpha.
                animators.add(objectAnimator);
                objectAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        targetView.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
        return animators;
    }

}
