/*
 * Unpacks the PremiumPlusEntryPoint.SettingsAIModelSelection singleton from a Parcel and makes
 * typed arrays for it.
 */
package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class PremiumPlusSettingsAIModelSelectionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Advances past one int without using it, then returns the shared instance.
        parcel.readInt();
        return PremiumEntryPoint.PremiumPlusEntryPoint.SettingsAIModelSelection.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PremiumEntryPoint.PremiumPlusEntryPoint.SettingsAIModelSelection[i];
    }
}
