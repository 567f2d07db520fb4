/*
 * Turns a Parcel into the shared MenuFallbackBanner entry point and allocates arrays of that type.
 */
package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class MenuFallbackBannerCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Consumes one int purely to move the read position; its value is never checked.
        parcel.readInt();
        return PremiumEntryPoint.MenuFallbackBanner.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PremiumEntryPoint.MenuFallbackBanner[i];
    }
}
