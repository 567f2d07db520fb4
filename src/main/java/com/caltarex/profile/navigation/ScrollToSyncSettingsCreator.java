/*
 * Reads a ScrollToSyncSettings back from a Parcel. It consumes the placeholder int that
 * writeToParcel stored, ignores its value and returns the shared INSTANCE rather than building a
 * new one.
 */
package com.caltarex.profile.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class ScrollToSyncSettingsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final AuthorizedProfileAction.ScrollToSyncSettings createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return AuthorizedProfileAction.ScrollToSyncSettings.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final AuthorizedProfileAction.ScrollToSyncSettings[] newArray(int i) {
        return new AuthorizedProfileAction.ScrollToSyncSettings[i];
    }
}
