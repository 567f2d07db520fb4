/*
 * Rebuilds the ProfileFilesBadge entry point from a Parcel as its one shared instance, plus typed
 * arrays.
 */
package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class ProfileFilesBadgeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads and drops one int, leaving the parcel positioned after it.
        parcel.readInt();
        return PremiumEntryPoint.ProfileFilesBadge.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PremiumEntryPoint.ProfileFilesBadge[i];
    }
}
