package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

/** Collection item info for nodes of items in a group or list. */
public final class CollectionInfoHelper {
    private CollectionInfoHelper() {
    }

    public static AccessibilityNodeInfo.CollectionItemInfo obtainItemInfo(int rowIndex, int rowSpan, int columnIndex,
            int columnSpan, boolean heading, boolean selected) {
        // Spans count rows and columns, so an item in a single cell has spans of 1 and 1.
        return AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected);
    }
}
