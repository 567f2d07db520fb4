package app.core;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls a list smoothly to its target position, at SmoothScrollLinearLayoutManager's pace of
 * 100 ms per inch.
 */
public final class PositionSmoothScroller extends RecyclerView.SmoothScroller {
    public PositionSmoothScroller(Context context) {
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel: 100 ms per inch over densityDpi pixels per inch. At 420 dpi one
        // pixel takes about 0.238 ms.
        return 100.0f / displayMetrics.densityDpi;
    }
}
