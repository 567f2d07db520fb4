/*
 * Rebuilds a DeepLink entry point from one string in a Parcel, creating a new object on each call.
 */
package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class DeepLinkCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // readString yields null if null was written, and that value goes to the constructor
        // unchanged.
        return new PremiumEntryPoint.DeepLink(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PremiumEntryPoint.DeepLink[i];
    }
}
