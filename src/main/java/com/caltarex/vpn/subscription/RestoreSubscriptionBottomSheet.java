/*
 * Bottom sheet that offers two actions, restore purchase and login, each with a view id generated
 * per instance. A click on either runs the matching listener if one has been set, and any click
 * then dismisses the sheet.
 */
package com.caltarex.vpn.subscription;

import android.view.View;

import com.caltarex.component.bottomsheet.ActionsBottomSheet;
import com.caltarex.resources.R;

import java.util.List;

import app.core.ActionItem;
import app.core.CollectionUtils;
import app.core.CommonUtils;
import app.core.LoginListener;
import app.core.RestoreListener;
import app.core.RestoreSubscriptionBottomSheetCompanion;

public final class RestoreSubscriptionBottomSheet extends ActionsBottomSheet {
    public static final RestoreSubscriptionBottomSheetCompanion Companion = new RestoreSubscriptionBottomSheetCompanion();
    public RestoreListener restoreListener;
    public LoginListener loginListener;
    /**
     * View.generateViewId gives ids that do not clash with ids from the layout resources, and
     * onClick matches views against them.
     */
    public final int restorePurchaseButtonId = View.generateViewId();
    public final int loginButtonId = View.generateViewId();

    public RestoreSubscriptionBottomSheet() {
        super(0);
    }

    @Override
    public final List createActions() {
        // The order of the returned list sets the order of the actions: restore first, then login.
        String string = getString(R.string.action_restore_purchase);
        CommonUtils.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(R.string.action_login_aloha_profile);
        CommonUtils.checkNotNullExpressionValue(string2, "getString(...)");
        return CollectionUtils.listOf(new ActionItem(this.restorePurchaseButtonId, string), new ActionItem(this.loginButtonId, string2));
    }

    @Override
    public final void onClick(View view) {
        CommonUtils.checkNotNullParameter(view, "view");
        int id = view.getId();
        if (id == this.restorePurchaseButtonId) {
            RestoreListener restoreListener = this.restoreListener;
            // The listeners are nullable public fields set by the caller. If none is set, the
            // click only dismisses the sheet.
            if (restoreListener != null) {
                restoreListener.invoke();
            }
        } else if (id == this.loginButtonId) {
            LoginListener loginListener = this.loginListener;
            if (loginListener != null) {
                loginListener.invoke();
            }
        }
        // Runs for every click, including views whose id matches neither action, and dismisses
        // even after the host's state has been saved.
        dismissAllowingStateLoss();
    }
}
