/*
 * Rebuilds the AppStartAIOfferPromo entry point from a Parcel as its shared singleton, and sizes
 * arrays of it.
 */
package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class AppStartAIOfferPromoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads and drops one int so the parcel position moves past it; the value never affects
        // the result.
        parcel.readInt();
        return PremiumEntryPoint.AppStartAIOfferPromo.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PremiumEntryPoint.AppStartAIOfferPromo[i];
    }
}
