/*
 * Rebuilds a PerformSettingClick from a Parcel with one readInt, the settingViewId that
 * writeToParcel wrote. newArray returns a typed array of the requested length with every slot
 * null.
 */
package com.caltarex.profile.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class PerformSettingClickCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final AuthorizedProfileAction.PerformSettingClick createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new AuthorizedProfileAction.PerformSettingClick(parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final AuthorizedProfileAction.PerformSettingClick[] newArray(int i) {
        return new AuthorizedProfileAction.PerformSettingClick[i];
    }
}
