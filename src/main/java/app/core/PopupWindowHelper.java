/*
 * Static pass-through to PopupWindow.getMaxAvailableHeight. Callers choose whether bottom
 * decorations count against the returned height.
 */
package app.core;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper {

    public static int getMaxAvailableHeight(PopupWindow window, View anchor, int yOffset,
                                            boolean ignoreBottomDecorations) {
        return window.getMaxAvailableHeight(anchor, yOffset, ignoreBottomDecorations);
    }

}
