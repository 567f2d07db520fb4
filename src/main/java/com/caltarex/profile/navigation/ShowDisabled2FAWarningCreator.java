/*
 * Reads a ShowDisabled2FAWarning back from a Parcel. It consumes the one placeholder int that
 * writeToParcel wrote, drops it and returns the shared INSTANCE, so the parcel stays aligned for
 * later reads.
 */
package com.caltarex.profile.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class ShowDisabled2FAWarningCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final AuthorizedProfileAction.ShowDisabled2FAWarning createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return AuthorizedProfileAction.ShowDisabled2FAWarning.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final AuthorizedProfileAction.ShowDisabled2FAWarning[] newArray(int i) {
        return new AuthorizedProfileAction.ShowDisabled2FAWarning[i];
    }
}
