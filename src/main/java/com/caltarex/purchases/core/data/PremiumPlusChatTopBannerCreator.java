/*
 * Restores the nested PremiumPlusEntryPoint.ChatTopBanner singleton from a Parcel and allocates
 * typed arrays of it.
 */
package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class PremiumPlusChatTopBannerCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // One int is skipped and ignored; the result is the same shared instance regardless of its
        // value.
        parcel.readInt();
        return PremiumEntryPoint.PremiumPlusEntryPoint.ChatTopBanner.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PremiumEntryPoint.PremiumPlusEntryPoint.ChatTopBanner[i];
    }
}
