package app.core;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * The curve of insets that follow a hiding keyboard: fast out, linear in (slow start, full speed
 * at the end). Kind 0 is the only curve.
 */
public final class DefaultInsetsCallback implements Interpolator {
    /**
     * The control points (0.4, 0) and (1, 1) set the slow start and the full speed at the end.
     */
    private final Interpolator curve = new PathInterpolator(0.4f, 0f, 1f, 1f);

    /**
     * kind is ignored; every instance uses the same curve.
     */
    public DefaultInsetsCallback(int kind) {
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
