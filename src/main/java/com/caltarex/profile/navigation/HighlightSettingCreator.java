/*
 * Rebuilds a HighlightSetting from a Parcel by reading the single int that writeToParcel stored as
 * settingViewId. newArray returns a typed array of the requested size with every slot null.
 */
package com.caltarex.profile.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class HighlightSettingCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final AuthorizedProfileAction.HighlightSetting createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new AuthorizedProfileAction.HighlightSetting(parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final AuthorizedProfileAction.HighlightSetting[] newArray(int i) {
        return new AuthorizedProfileAction.HighlightSetting[i];
    }
}
