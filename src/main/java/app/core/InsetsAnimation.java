package app.core;

import android.view.animation.Interpolator;

/**
 * A window insets animation as the callbacks see it; its state is in impl.
 */
public final class InsetsAnimation {
    public final InsetsAnimationCallback impl;

    public InsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        // The state always lives in an InsetsAnimationDispatcher, and the getters below read its
        // fields.
        this.impl = new InsetsAnimationDispatcher(typeMask, interpolator, durationMillis);
    }

    public int getTypeMask() {
        return impl.typeMask;
    }

    public float getInterpolatedFraction() {
        return impl.getInterpolatedFraction();
    }

    /**
     * This stores the raw fraction; the interpolator is applied only when getInterpolatedFraction
     * is read.
     */
    public void setFraction(float fraction) {
        impl.fraction = fraction;
    }

    public long getDurationMillis() {
        return impl.durationMillis;
    }
}
