package app.core;

import android.graphics.RectF;

/**
 * Corner size that is a fraction of the bounds' height, so 0.5 makes a pill of any height.
 */
public final class RelativeCornerSize implements RectMeasurer {
    public final float percent;

    public RelativeCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public float measure(RectF rectF) {
        // Example: percent 0.5 on a 40-pixel-high rect gives 20; the width is ignored.
        return this.percent * rectF.height();
    }
}
