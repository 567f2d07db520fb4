package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * The node type AccessibilityNodeProviderCompat hands out for its virtual views.
 */
public class NodeInfoCompat extends AccessibilityNodeInfoCompat {
    public NodeInfoCompat(AccessibilityNodeInfo info) {
        // The given platform node is handed to the superclass as it is.
        super(info);
    }
}
