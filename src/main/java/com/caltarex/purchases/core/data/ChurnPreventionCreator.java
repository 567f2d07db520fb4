/*
 * Unpacks the ChurnPrevention entry point from a Parcel, always yielding its single shared
 * instance.
 */
package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class ChurnPreventionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Skips one int; omitting this read would leave it in place for whatever the caller reads
        // next.
        parcel.readInt();
        return PremiumEntryPoint.ChurnPrevention.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PremiumEntryPoint.ChurnPrevention[i];
    }
}
