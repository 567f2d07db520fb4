/*
 * Restores the DownloadBottomSheetBoostButton entry point from a Parcel as its shared singleton
 * and allocates arrays of that type.
 */
package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class DownloadBottomSheetBoostButtonCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // One int is read and discarded to step past it; the returned object does not depend on
        // it.
        parcel.readInt();
        return PremiumEntryPoint.DownloadBottomSheetBoostButton.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PremiumEntryPoint.DownloadBottomSheetBoostButton[i];
    }
}
