/*
 * Unpacks the ProfileThemesBadge singleton from a Parcel and provides arrays of its type.
 */
package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class ProfileThemesBadgeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // One int is read and ignored so the parcel position moves past it before the shared
        // instance is returned.
        parcel.readInt();
        return PremiumEntryPoint.ProfileThemesBadge.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PremiumEntryPoint.ProfileThemesBadge[i];
    }
}
