package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * An action a virtual view offers to accessibility services (NodeInfoWrapper.addAction).
 */
public final class NodeAction {
    /**
     * One shared instance serves every virtual view that can be clicked.
     */
    public static final NodeAction CLICK = new NodeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);

    public final AccessibilityNodeInfo.AccessibilityAction action;

    public NodeAction(AccessibilityNodeInfo.AccessibilityAction action) {
        this.action = action;
    }
}
