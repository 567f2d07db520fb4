package app.core;

import android.graphics.Rect;

/**
 * Gives the area a transition starts from; propagations delay each view by its distance to it.
 */
public interface EpicenterProvider {
    /**
     * Delays are measured from this rect, so moving it changes every view's start order.
     */
    Rect getEpicenterRect();
}
