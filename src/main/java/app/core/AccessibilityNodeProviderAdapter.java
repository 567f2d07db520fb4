/*
 * Bridges the platform AccessibilityNodeProvider to a compat delegate: node creation and focus
 * lookups unwrap the delegate's compat node into its platform AccessibilityNodeInfo, and actions
 * pass straight through.
 */
package app.core;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {
    public final AccessibilityNodeProviderCompat delegate;

    public AccessibilityNodeProviderAdapter(AccessibilityNodeProviderCompat delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        // Only dereferences the delegate, throwing NullPointerException if it is null; nothing is
        // added to the node.
        this.delegate.getClass();
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        AccessibilityNodeInfoCompat node = this.delegate.createAccessibilityNodeInfo(i);
        // A null compat node maps to null rather than being unwrapped.
        return node == null ? null : node.mInfo;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String str, int i) {
        this.delegate.getClass();
        // Returns null, with no text search done, after the same delegate null check.
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int i) {
        AccessibilityNodeInfoCompat node = this.delegate.findFocus(i);
        return node == null ? null : node.mInfo;
    }

    @Override
    public final boolean performAction(int i, int i2, Bundle bundle) {
        return this.delegate.performAction(i, i2, bundle);
    }
}
