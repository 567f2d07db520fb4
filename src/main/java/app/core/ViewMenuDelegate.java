/*
 * Popup-forwarding listener with two modes: type 0 for an ActionMenuItemView and type 1 for an
 * ActivityChooserView. Each override checks type and casts view to the matching class. The
 * constructor used fixes the mode, so type and view always match.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActivityChooserView;

public final class ViewMenuDelegate extends PopupForwardingListener {
    public final int type;
    public final View view;

    public ViewMenuDelegate(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.type = 0;
        this.view = actionMenuItemView;
    }

    @Override
    public final ListPopup getListPopup() {
        // Type 0 returns the popup from the item view's PopupCallback, or null when none is set.
        // Type 1 returns the chooser's list popup window.
        switch (this.type) {
            case 0:
                PopupCallback popupCallback = ((ActionMenuItemView) this.view).q;
                if (popupCallback != null) {
                    return popupCallback.getPopup();
                }
                return null;
            default:
                return ((ActivityChooserView) this.view).getListPopupWindow();
        }
    }

    @Override
    public final boolean isShowingPopup() {
        switch (this.type) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) this.view;
                ItemFilter itemFilter = actionMenuItemView.o;
                ListPopup listPopup;
                // For type 0, the check short-circuits in order. The filter must exist and match,
                // and only then is the popup looked up and asked whether it is showing.
                return itemFilter != null && itemFilter.matches(actionMenuItemView.l) && (listPopup = getListPopup()) != null && listPopup.isShowing();
            default:
                ActivityChooserView activityChooserView = (ActivityChooserView) this.view;
                if (activityChooserView.b() || !activityChooserView.o) {
                    return true;
                }
                // For type 1, any case not caught by the check above throws instead of returning
                // false.
                throw new IllegalStateException("No data model. Did you call #setDataModel?");
        }
    }

    @Override
    public boolean onForwardingStopped() {
        switch (this.type) {
            case 1:
                ((ActivityChooserView) this.view).a();
                return true;
            default:
                // Only type 1 overrides the stop behaviour. Type 0 keeps the superclass result.
                return super.onForwardingStopped();
        }
    }

    public ViewMenuDelegate(ActivityChooserView activityChooserView, FrameLayout frameLayout) {
        // The frame layout is the view that forwarding listens on, while the chooser view is kept
        // for the popup lookups.
        super(frameLayout);
        this.type = 1;
        this.view = activityChooserView;
    }
}
