package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Compat wrapper of a platform accessibility node; AccessibilityNodeProviderAdapter unwraps mInfo
 * for the framework.
 */
public class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo mInfo;

    /**
     * Wraps rather than copies, so every call below writes straight into the platform node.
     */
    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.mInfo = info;
    }

    public void addAction(int action) {
        mInfo.addAction(action);
    }

    public void setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo itemInfo) {
        mInfo.setCollectionItemInfo(itemInfo);
    }
}
