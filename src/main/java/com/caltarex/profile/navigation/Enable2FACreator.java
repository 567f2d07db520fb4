/*
 * Reads an Enable2FA back from a Parcel. It consumes the single placeholder int that writeToParcel
 * wrote, discards it and returns the shared INSTANCE, so unparcelling never creates a new object.
 */
package com.caltarex.profile.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class Enable2FACreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final AuthorizedProfileAction.Enable2FA createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return AuthorizedProfileAction.Enable2FA.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final AuthorizedProfileAction.Enable2FA[] newArray(int i) {
        return new AuthorizedProfileAction.Enable2FA[i];
    }
}
