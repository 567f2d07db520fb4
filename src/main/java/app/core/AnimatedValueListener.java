/*
 * Routes each ValueAnimator frame to one of nine target-specific actions, chosen by the id fixed
 * at construction. The constructor stores an untyped target, and onAnimationUpdate casts it
 * according to id, so each id must be paired with the matching target type and with an animator
 * producing the matching value type: Float for ids 0, 3, 7 and the default, Integer for ids 1, 5
 * and 6. A mismatch fails with ClassCastException on the first frame. Id 2 ignores the animator
 * entirely and id 4 reads only its fraction.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class AnimatedValueListener implements ValueAnimator.AnimatorUpdateListener {
    public final int id;
    public final Object target;

    public AnimatedValueListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.id) {
            case 0: {
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                InterpolatedShapeDrawable fieldValue = ((BottomSheetBehavior) this.target).m;
                // The field may be null, in which case the frame is dropped without effect.
                if (fieldValue != null) {
                    fieldValue.o(floatValue);
                }
                return;
            }
            case 1: {
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                ((CollapsingToolbarLayout) this.target).setScrimAlpha(intValue);
                return;
            }
            case 2:
                ((View) this.target).invalidate();
                return;
            case 3: {
                // Scales a 0..1 float to an 8-bit alpha; the cast truncates toward zero, so 0.5
                // gives (int) 127.5 = 127.
                int alpha = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255);
                AlphaBinding alphaBinding = (AlphaBinding) this.target;
                alphaBinding.scrim.setAlpha(alpha);
                alphaBinding.divider.setAlpha(alpha);
                // The root is invalidated once, after both alphas are set, so a single redraw
                // shows both changes.
                alphaBinding.root.invalidate();
                return;
            }
            case 4: {
                // Stores the animator's fraction rather than its animated value, so any value
                // range set on the animator has no effect here.
                float animatedFraction = valueAnimator.getAnimatedFraction();
                ((FractionHolder) this.target).fraction = animatedFraction;
                return;
            }
            case 5:
                ((TabLayout) this.target).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            case 6:
                ((com.caltarex.component.tabindicator.TabLayout) this.target).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            case 7:
                ((TextInputLayout) this.target).z0.q(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            // Any id outside 0..7 lands here and scales the text view equally on both axes.
            default: {
                float scale = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                TextView textView = (TextView) this.target;
                textView.setScaleX(scale);
                textView.setScaleY(scale);
                return;
            }
        }
    }
}
