/*
 * Turns a Parcel back into the shared AppStartPromo singleton and makes typed arrays for it.
 */
package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class AppStartPromoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The int is consumed only to advance the parcel; every call returns the same instance.
        parcel.readInt();
        return PremiumEntryPoint.AppStartPromo.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PremiumEntryPoint.AppStartPromo[i];
    }
}
