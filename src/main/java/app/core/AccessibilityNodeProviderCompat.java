/*
 * Pairs a platform AccessibilityNodeProvider with node, focus and action hooks that subclasses can
 * override. The no-argument constructor wraps this object in an AccessibilityNodeProviderAdapter,
 * and the other constructor stores the provider it is given. The base hooks return null or false.
 */
package app.core;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeProvider;

public class AccessibilityNodeProviderCompat {
    public static final int HOST_VIEW_ID = -1;
    public final AccessibilityNodeProvider mProvider;

    public AccessibilityNodeProviderCompat() {
        this.mProvider = new AccessibilityNodeProviderAdapter(this);
    }

    public AccessibilityNodeProviderCompat(AccessibilityNodeProvider provider) {
        this.mProvider = provider;
    }

    public NodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    public NodeInfoCompat findFocus(int focus) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
