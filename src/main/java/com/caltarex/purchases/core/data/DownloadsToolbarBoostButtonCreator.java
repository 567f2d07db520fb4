/*
 * Restores the DownloadsToolbarBoostButton singleton from a Parcel and makes typed arrays of it
 * for bulk unpacking.
 */
package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class DownloadsToolbarBoostButtonCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Advances the parcel by one int whose value is ignored, then returns the shared instance.
        parcel.readInt();
        return PremiumEntryPoint.DownloadsToolbarBoostButton.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PremiumEntryPoint.DownloadsToolbarBoostButton[i];
    }
}
