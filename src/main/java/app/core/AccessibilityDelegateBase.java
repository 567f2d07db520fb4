/*
 * Lets a subclass override accessibility hooks that take a compat node, while the view itself
 * holds a plain platform delegate. A call goes from the view to bridge, then to the overridable
 * method here, then to delegate. So an override that calls super keeps the platform's default
 * handling.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Base of the app's accessibility delegates: each hook falls back to the platform's own handling
 * (delegate). bridge is the platform delegate a view is given; it hands the hooks here with the
 * node wrapped.
 */
public class AccessibilityDelegateBase {
    public final View.AccessibilityDelegate delegate = new View.AccessibilityDelegate();

    /**
     * Each bridge method forwards to the instance method rather than to delegate, so a subclass
     * override runs even though the view only knows this platform object.
     */
    public final View.AccessibilityDelegate bridge = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            AccessibilityDelegateBase.this.onInitializeAccessibilityEvent(host, event);
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            // A new NodeInfoCompat is made on every call. The default hook hands its mInfo back to
            // the platform delegate.
            AccessibilityDelegateBase.this.onInitializeAccessibilityNodeInfo(host, new NodeInfoCompat(info));
        }

        @Override
        public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            AccessibilityDelegateBase.this.onPopulateAccessibilityEvent(host, event);
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            return AccessibilityDelegateBase.this.performAccessibilityAction(host, action, args);
        }
    };

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        delegate.onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
        // The platform delegate only accepts the platform node type, so the compat wrapper is
        // unwrapped here.
        delegate.onInitializeAccessibilityNodeInfo(host, info.mInfo);
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        delegate.onPopulateAccessibilityEvent(host, event);
    }

    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // Returns the platform delegate's answer, which is true when the action was handled.
        return delegate.performAccessibilityAction(host, action, args);
    }
}
