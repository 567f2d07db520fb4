package app.core;

import android.view.animation.PathInterpolator;
import android.animation.TimeInterpolator;

/**
 * Shared easing curves for the app's own animations.
 */
public final class Easing {
    // Material's standard (fast out, slow in) curve: the tab indicator slides with it.
    public static final TimeInterpolator standardInterpolator = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);

    private Easing() {
    }

    /** The int at fraction of the way from start to end, rounded (ElasticIndicatorInterpolator). */
    public static int lerp(int start, float fraction, int end) {
        return start + Math.round(fraction * (end - start));
    }

    /** The float at fraction of the way from start to end (the FAB's show and hide scales). */
    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }

    /**
     * As lerp, with the change packed into the fractions from startFraction to endFraction: start
     * before it, end after it (the FAB's alpha fades over the first fifth).
     */
    public static float lerpClamped(float start, float end, float startFraction, float endFraction, float fraction) {
        if (fraction < startFraction) {
            return start;
        }
        if (fraction > endFraction) {
            return end;
        }
        return lerp(start, end, (fraction - startFraction) / (endFraction - startFraction));
    }

    /** The float at fraction of the way from start to end (RoundedCornerBoundsListener's radius). */
    public static float interpolate(float start, float end, float fraction) {
        return lerp(start, end, fraction);
    }
}
