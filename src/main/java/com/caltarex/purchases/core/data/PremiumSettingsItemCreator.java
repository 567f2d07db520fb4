/*
 * Turns a Parcel back into the shared PremiumSettingsItem entry point and creates typed arrays of
 * it.
 */
package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class PremiumSettingsItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads one int only to move past it; every call still yields the same instance.
        parcel.readInt();
        return PremiumEntryPoint.PremiumSettingsItem.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PremiumEntryPoint.PremiumSettingsItem[i];
    }
}
