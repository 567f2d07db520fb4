/*
 * Rebuilds a Push entry point from one string in a Parcel, making a new object on each call.
 */
package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class PushCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Exactly one string is read; a null written to the parcel reaches the constructor as
        // null.
        return new PremiumEntryPoint.Push(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PremiumEntryPoint.Push[i];
    }
}
