/*
 * Restores the ProfileUserStatus entry point from a Parcel, returning the same shared instance on
 * every call.
 */
package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class ProfileUserStatusCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Advances past one int whose value is never used.
        parcel.readInt();
        return PremiumEntryPoint.ProfileUserStatus.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PremiumEntryPoint.ProfileUserStatus[i];
    }
}
