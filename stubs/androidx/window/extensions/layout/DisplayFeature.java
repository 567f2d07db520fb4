// Stand-in for androidx.window.extensions.layout.DisplayFeature (window extensions 1.x, shipped by
// the device): one fold or hinge of a window, by its bounds in window coordinates.
package androidx.window.extensions.layout;

import android.graphics.Rect;

public interface DisplayFeature {
    Rect getBounds();
}
