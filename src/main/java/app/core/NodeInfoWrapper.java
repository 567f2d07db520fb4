package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * The node a virtual-view accessibility helper fills for its host or for one virtual view; info is
 * the platform node that accessibility services receive.
 */
public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }

    /**
     * Accessibility services use this to announce what kind of control the node is.
     */
    public final void setClassName(CharSequence className) {
        info.setClassName(className);
    }

    public final void setContentDescription(CharSequence description) {
        info.setContentDescription(description);
    }

    public final void addAction(NodeAction action) {
        // Adds the wrapped platform action, so CLICK shows the node as clickable.
        info.addAction(action.action);
    }
}
