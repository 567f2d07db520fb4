package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

/**
 * Returns the SpeedDialHeaderGift singleton for any parcel that holds this entry point.
 */
public final class SpeedDialHeaderGiftCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The int is read only to move past this object's marker in the parcel.
        parcel.readInt();
        // The parcel carries no other state, so each read gives back the same shared instance.
        return PremiumEntryPoint.SpeedDialHeaderGift.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // A typed array of length i with all of its slots null.
        return new PremiumEntryPoint.SpeedDialHeaderGift[i];
    }
}
