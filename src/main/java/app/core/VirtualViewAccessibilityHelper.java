/*
 * Gives accessibility services one node per virtual view of a host view, once this object is
 * installed as the host's accessibility delegate; the framework then asks its provider for nodes
 * and actions. Node queries go to createHostNode or createVirtualNode, and actions go to
 * performActionFor, which tracks which virtual view has accessibility focus and which has keyboard
 * focus. Events about those changes, and about hovers seen by dispatchHoverEvent, go out through
 * sendEventForVirtualView. The subclass supplies the ids, the hit test, the node contents and any
 * custom actions.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;

/**
 * Accessibility delegate for a view that draws parts of itself as separate virtual views (a
 * chip's close icon): it gives accessibility services a node per virtual view the subclass lists,
 * routes their actions and hovers to the subclass, and keeps which one has accessibility and
 * keyboard focus.
 */
public abstract class VirtualViewAccessibilityHelper extends View.AccessibilityDelegate {
    /**
     * The framework asks the provider about the host itself under this id
     * (AccessibilityNodeProvider.HOST_VIEW_ID), so virtual ids must differ from it.
     */
    public static final int HOST_ID = -1;
    /**
     * Means "no virtual view" in the three fields below; sendEventForVirtualView sends nothing for
     * it.
     */
    public static final int INVALID_ID = Integer.MIN_VALUE;

    public final View host;
    private final AccessibilityManager manager;
    /**
     * At most one virtual view holds each of these at a time: taking accessibility or keyboard
     * focus first clears the previous holder.
     */
    public int accessibilityFocusedId = INVALID_ID;
    public int keyboardFocusedId = INVALID_ID;
    public int hoveredId = INVALID_ID;

    /**
     * Id -1 gets the host's node and any other id a virtual node, which is built anew on each
     * query.
     */
    private final AccessibilityNodeProvider provider = new AccessibilityNodeProvider() {
        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int id) {
            return id == HOST_ID ? createHostNode() : createVirtualNode(id);
        }

        @Override
        public boolean performAction(int id, int action, Bundle arguments) {
            return performActionFor(id, action, arguments);
        }
    };

    /**
     * Making the host focusable lets requestFocus succeed in ACTION_FOCUS; raising AUTO to YES
     * keeps services from skipping the host, while an explicit setting is left alone.
     */
    public VirtualViewAccessibilityHelper(View host) {
        this.host = host;
        this.manager = (AccessibilityManager) host.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        host.setFocusable(true);
        if (host.getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            host.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    /** The virtual view at a point in the host's coordinates, or INVALID_ID. */
    public abstract int getVirtualViewAt(float x, float y);

    /**
     * Ids must be added as Integer, since createHostNode casts each element to Integer.
     */
    public abstract void getVisibleVirtualViews(ArrayList virtualViewIds);

    public abstract boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments);

    /**
     * The subclass should set the node's bounds in parent, because createVirtualNode turns them
     * into screen bounds after this call.
     */
    public abstract void onPopulateNodeForVirtualView(int virtualViewId, NodeInfoWrapper node);

    public void onPopulateNodeForHost(NodeInfoWrapper node) {
    }

    public void onVirtualViewKeyboardFocusChanged(int virtualViewId, boolean hasFocus) {
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        return provider;
    }

    /**
     * Every id the subclass lists becomes a child of the host node, so services find virtual views
     * only through this list.
     */
    private AccessibilityNodeInfo createHostNode() {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(host);
        host.onInitializeAccessibilityNodeInfo(info);
        onPopulateNodeForHost(new NodeInfoWrapper(info));
        ArrayList ids = new ArrayList();
        getVisibleVirtualViews(ids);
        for (Object id : ids) {
            info.addChild(host, (Integer) id);
        }
        return info;
    }

    /**
     * The defaults come before the subclass callback so it can override them, while the focus
     * flags and actions come after it, so they always reflect this helper's fields.
     */
    private AccessibilityNodeInfo createVirtualNode(int id) {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        info.setEnabled(true);
        info.setFocusable(true);
        info.setClassName("android.view.View");
        info.setPackageName(host.getContext().getPackageName());
        info.setSource(host, id);
        info.setParent(host);
        onPopulateNodeForVirtualView(id, new NodeInfoWrapper(info));
        boolean accessibilityFocused = accessibilityFocusedId == id;
        info.setAccessibilityFocused(accessibilityFocused);
        info.addAction(accessibilityFocused ? AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS
                : AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS);
        boolean focused = keyboardFocusedId == id;
        info.setFocused(focused);
        info.addAction(focused ? AccessibilityNodeInfo.ACTION_CLEAR_FOCUS : AccessibilityNodeInfo.ACTION_FOCUS);
        // The subclass gives bounds in the host; services read them on screen.
        Rect bounds = new Rect();
        info.getBoundsInParent(bounds);
        int[] location = new int[2];
        host.getLocationOnScreen(location);
        // For example, bounds (10,20,50,60), a host at screen (100,200) and scroll (0,30) give
        // (110,190,150,230).
        bounds.offset(location[0] - host.getScrollX(), location[1] - host.getScrollY());
        info.setBoundsInScreen(bounds);
        return info;
    }

    /**
     * Actions on the host go to the view's own handling; the four focus actions are handled here,
     * and any other action goes to the subclass.
     */
    private boolean performActionFor(int id, int action, Bundle arguments) {
        if (id == HOST_ID) {
            return host.performAccessibilityAction(action, arguments);
        }
        switch (action) {
            case AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS:
                // Taking accessibility focus fails while accessibility is off or when this view
                // already has it.
                if (!manager.isEnabled() || accessibilityFocusedId == id) {
                    return false;
                }
                if (accessibilityFocusedId != INVALID_ID) {
                    // The old holder is cleared through the same path, so it also gets its cleared
                    // event and the single-holder rule stays true.
                    performActionFor(accessibilityFocusedId, AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
                }
                accessibilityFocusedId = id;
                host.invalidate();
                // The result reports whether the event was sent, so it can be false even though
                // the focus has already moved.
                return sendEventForVirtualView(id, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
            case AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS:
                if (accessibilityFocusedId != id) {
                    return false;
                }
                accessibilityFocusedId = INVALID_ID;
                host.invalidate();
                sendEventForVirtualView(id, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                return true;
            case AccessibilityNodeInfo.ACTION_FOCUS:
                // Keyboard focus on a virtual view needs the host to hold real focus, so it is
                // requested first; if that fails, nothing changes.
                if ((!host.isFocused() && !host.requestFocus()) || keyboardFocusedId == id) {
                    return false;
                }
                if (keyboardFocusedId != INVALID_ID) {
                    performActionFor(keyboardFocusedId, AccessibilityNodeInfo.ACTION_CLEAR_FOCUS, null);
                }
                keyboardFocusedId = id;
                onVirtualViewKeyboardFocusChanged(id, true);
                sendEventForVirtualView(id, AccessibilityEvent.TYPE_VIEW_FOCUSED);
                return true;
            case AccessibilityNodeInfo.ACTION_CLEAR_FOCUS:
                // Clearing keyboard focus only notifies the subclass and sends no accessibility
                // event.
                if (keyboardFocusedId != id) {
                    return false;
                }
                keyboardFocusedId = INVALID_ID;
                onVirtualViewKeyboardFocusChanged(id, false);
                return true;
            default:
                return onPerformActionForVirtualView(id, action, arguments);
        }
    }

    /** Sends an event of eventType about a virtual view (or the host) to accessibility services. */
    public final boolean sendEventForVirtualView(int virtualViewId, int eventType) {
        // A detached host has no parent to carry the event, so nothing is sent.
        ViewParent parent = host.getParent();
        if (virtualViewId == INVALID_ID || !manager.isEnabled() || parent == null) {
            return false;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        if (virtualViewId == HOST_ID) {
            host.onInitializeAccessibilityEvent(event);
        } else {
            // The event's text, description, class and enabled state are copied from a freshly
            // built node, so they match what a node query would report.
            AccessibilityNodeInfo node = createVirtualNode(virtualViewId);
            event.getText().add(node.getText());
            event.setContentDescription(node.getContentDescription());
            event.setClassName(node.getClassName());
            event.setEnabled(node.isEnabled());
            event.setPackageName(host.getContext().getPackageName());
            event.setSource(host, virtualViewId);
        }
        // The parent chain may refuse the event; its answer is returned.
        return parent.requestSendAccessibilityEvent(host, event);
    }

    /** Touch exploration: the virtual view under the pointer gets hover enter and exit events. */
    public final boolean dispatchHoverEvent(MotionEvent event) {
        // Hover tracking applies only under touch exploration; otherwise false leaves the event to
        // the host.
        if (!manager.isEnabled() || !manager.isTouchExplorationEnabled()) {
            return false;
        }
        int id;
        switch (event.getAction()) {
            case MotionEvent.ACTION_HOVER_ENTER:
            case MotionEvent.ACTION_HOVER_MOVE:
                id = getVirtualViewAt(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_HOVER_EXIT:
                id = INVALID_ID;
                break;
            default:
                return false;
        }
        int previous = hoveredId;
        if (previous != id) {
            hoveredId = id;
            // Enter for the new view is sent before exit for the old one, and either may be
            // INVALID_ID and skipped; for example, moving from view 3 to empty space sends only an
            // exit for 3.
            sendEventForVirtualView(id, AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
            sendEventForVirtualView(previous, AccessibilityEvent.TYPE_VIEW_HOVER_EXIT);
        }
        // The event counts as handled while the pointer is on a virtual view or has just left one.
        return id != INVALID_ID || previous != INVALID_ID;
    }
}
