/*
 * Turns a Parcel back into the shared ProfileVpnBadge entry point and allocates typed arrays of
 * it.
 */
package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class ProfileVpnBadgeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Consumes one int purely to move the read position; the result is fixed.
        parcel.readInt();
        return PremiumEntryPoint.ProfileVpnBadge.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PremiumEntryPoint.ProfileVpnBadge[i];
    }
}
