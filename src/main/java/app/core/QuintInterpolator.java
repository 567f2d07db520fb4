/*
 * Quintic easing curve for animations: type 0 is ease-in, f to the fifth power, and every other
 * type, unknown ones included, is ease-out.
 */
package app.core;

import android.view.animation.Interpolator;

public final class QuintInterpolator implements Interpolator {
    public final int easingType;

    public QuintInterpolator(int i) {
        this.easingType = i;
    }

    public final float getInterpolation(float f) {
        switch (this.easingType) {
            case 3: {
                // Ease-out form 1 + (f - 1)^5: at f = 0.5 this gives 1 - 0.03125 = 0.96875.
                return (f -= 1.0f) * f * f * f * f + 1.0f;
            }
            case 2: {
                return (f -= 1.0f) * f * f * f * f + 1.0f;
            }
            case 1: {
                return (f -= 1.0f) * f * f * f * f + 1.0f;
            }
            case 0: {
                return f * f * f * f * f;
            }
        }
        return (f -= 1.0f) * f * f * f * f + 1.0f;
    }
}
