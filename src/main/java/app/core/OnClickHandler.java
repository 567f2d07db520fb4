package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Either an accessibility action (built from an action id such as
 * android.R.id.accessibilityActionPageDown) or a click listener whose kind picks what a click
 * does for its owner.
 */
public final class OnClickHandler implements View.OnClickListener {
    /**
     * The accessibility action id, or View.NO_ID for a click listener.
     */
    public final int id;
    public final CharSequence label;
    public final Object owner;
    /**
     * -1 marks an accessibility action, 0 runs the owner as a Function0, and other kinds go to
     * ScreenActions first.
     */
    public final int kind;

    public OnClickHandler(int actionId) {
        this(actionId, null);
    }

    public OnClickHandler(int actionId, CharSequence label) {
        this.id = actionId;
        this.label = label;
        this.owner = null;
        this.kind = -1;
    }

    /**
     * The click-listener form: its id is View.NO_ID and its label null.
     */
    public OnClickHandler(Object owner, int kind) {
        this.id = View.NO_ID;
        this.label = null;
        this.owner = owner;
        this.kind = kind;
    }

    public int getId() {
        return id;
    }

    public CharSequence getLabel() {
        return label;
    }

    /**
     * The framework action for this id, to add to a node's accessibility info.
     */
    public AccessibilityNodeInfo.AccessibilityAction toAction() {
        return new AccessibilityNodeInfo.AccessibilityAction(id, label);
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case -1:
                // Handlers built from an action id cannot take clicks.
                throw new IllegalStateException("Accessibility action " + id + " is not a click listener");
            case 0:
                // The owner is the function to run on click.
                ((Function0) this.owner).invoke();
                return;
            default:
                // Kinds a screen handles in its actions class (see ScreenActions).
                if (ScreenActions.dispatch("onClick", this.owner, this.kind, view)) {
                    return;
                }
                // Screens that handle their own clicks receive them; function owners are run
                // with the clicked view.
                if (this.owner instanceof View.OnClickListener) {
                    ((View.OnClickListener) this.owner).onClick(view);
                } else if (this.owner instanceof Function1) {
                    ((Function1) this.owner).invoke(view);
                } else if (this.owner instanceof Function0) {
                    ((Function0) this.owner).invoke();
                } else {
                    // An owner that no branch can run fails loudly instead of ignoring the click.
                    throw new IllegalStateException("No click action for kind " + this.kind + " of " + this.owner.getClass().getName());
                }
        }
    }
}
