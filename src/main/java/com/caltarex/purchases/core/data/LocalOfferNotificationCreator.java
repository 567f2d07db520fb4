/*
 * Rebuilds a LocalOfferNotification entry point from a single string in a Parcel, building a new
 * object rather than returning a shared one.
 */
package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class LocalOfferNotificationCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A null string written to the parcel comes back as null and is passed on as is.
        return new PremiumEntryPoint.LocalOfferNotification(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PremiumEntryPoint.LocalOfferNotification[i];
    }
}
