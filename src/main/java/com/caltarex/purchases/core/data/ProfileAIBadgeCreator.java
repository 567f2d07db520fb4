/*
 * Turns a Parcel into the shared ProfileAIBadge entry point and allocates arrays of that type.
 */
package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class ProfileAIBadgeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Consumes one int only to advance the parcel; its value has no effect on the result.
        parcel.readInt();
        return PremiumEntryPoint.ProfileAIBadge.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PremiumEntryPoint.ProfileAIBadge[i];
    }
}
