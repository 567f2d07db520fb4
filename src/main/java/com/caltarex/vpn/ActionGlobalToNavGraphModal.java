/*
 * Describes one navigation step to a modal graph that carries a url and a toolbar title. toBundle
 * writes both strings under the keys "url" and "toolbarTitle", which the receiving side must read
 * under the same names. Equality and hashing use both fields.
 */
package com.caltarex.vpn;

import android.os.Bundle;

import app.core.Intrinsics;
import app.core.NavDirections;
import app.core.StringUtils;

public final class ActionGlobalToNavGraphModal implements NavDirections {
    public final String url;
    public final String toolbarTitle;
    public final int actionId = R.id.action_global_toNavGraphModal;

    public ActionGlobalToNavGraphModal(String url, String toolbarTitle) {
        this.url = url;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // A null string is stored as a null entry under its key.
        bundle.putString("url", this.url);
        bundle.putString("toolbarTitle", this.toolbarTitle);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionGlobalToNavGraphModal)) {
            return false;
        }
        ActionGlobalToNavGraphModal actionGlobalToNavGraphModal = (ActionGlobalToNavGraphModal) obj;
        return Intrinsics.areEqual(this.url, actionGlobalToNavGraphModal.url) && Intrinsics.areEqual(this.toolbarTitle, actionGlobalToNavGraphModal.toolbarTitle);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the url hash plus the title hash, so swapping the two strings
        // usually changes the result. Both fields are dereferenced here, so a null field makes
        // this throw NullPointerException.
        return this.toolbarTitle.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndClose(new StringBuilder("ActionGlobalToNavGraphModal(url=").append(this.url).append(", toolbarTitle="), this.toolbarTitle, ')');
    }
}
