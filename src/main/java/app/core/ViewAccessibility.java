package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom accessibility actions of a view (such as a pager's page-left and page-right): the actions
 * are kept on the view, offered in its node info and run through their command when performed.
 */
public final class ViewAccessibility {
    // The tag key under which a view keeps its custom actions.
    private static final int ACTIONS_TAG = com.caltarex.vpn.R.id.tag_accessibility_actions;

    private ViewAccessibility() {
    }

    /**
     * Puts an action with this id in place of any earlier one; performing it runs the command.
     * The label, when given, replaces the action's own.
     */
    public static void replaceAction(View view, OnClickHandler action, CharSequence label, ViewActionListener command) {
        removeAction(action.getId(), view);
        CharSequence text = label != null ? label : action.getLabel();
        actionsOf(view).add(new Entry(new AccessibilityNodeInfo.AccessibilityAction(action.getId(), text), command));
        notifyStateChanged(0, view);
    }

    public static void removeAction(int actionId, View view) {
        List<Entry> actions = actionsOf(view);
        for (int i = actions.size() - 1; i >= 0; i--) {
            if (actions.get(i).action.getId() == actionId) {
                actions.remove(i);
            }
        }
    }

    /**
     * Tells accessibility services that the view's state changed (changeType: the content change
     * types, 0 for undefined); nothing is sent while accessibility is off.
     */
    public static void notifyStateChanged(int changeType, View view) {
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled() || view.getParent() == null) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(changeType);
        view.sendAccessibilityEventUnchecked(event);
    }

    @SuppressWarnings("unchecked")
    private static List<Entry> actionsOf(View view) {
        Object tag = view.getTag(ACTIONS_TAG);
        if (tag instanceof List) {
            return (List<Entry>) tag;
        }
        List<Entry> actions = new ArrayList<>();
        view.setTag(ACTIONS_TAG, actions);
        view.setAccessibilityDelegate(new Delegate(actions));
        return actions;
    }

    private static final class Entry {
        final AccessibilityNodeInfo.AccessibilityAction action;
        final ViewActionListener command;

        Entry(AccessibilityNodeInfo.AccessibilityAction action, ViewActionListener command) {
            this.action = action;
            this.command = command;
        }
    }

    private static final class Delegate extends View.AccessibilityDelegate {
        private final List<Entry> actions;

        Delegate(List<Entry> actions) {
            this.actions = actions;
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            for (Entry entry : this.actions) {
                info.addAction(entry.action);
            }
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            for (Entry entry : this.actions) {
                if (entry.action.getId() == action) {
                    return entry.command.onViewClick(host);
                }
            }
            return super.performAccessibilityAction(host, action, args);
        }
    }
}
