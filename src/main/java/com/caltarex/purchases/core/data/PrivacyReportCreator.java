/*
 * Restores the PrivacyReport singleton from a Parcel and makes typed arrays of it.
 */
package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class PrivacyReportCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Skips one int without checking it; the returned instance never depends on parcel
        // contents.
        parcel.readInt();
        return PremiumEntryPoint.PrivacyReport.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PremiumEntryPoint.PrivacyReport[i];
    }
}
