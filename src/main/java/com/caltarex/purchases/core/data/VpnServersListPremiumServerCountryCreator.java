/*
 * Unpacks the VpnServersListPremiumServerCountry entry point from a Parcel as its shared singleton
 * and makes typed arrays of it.
 */
package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class VpnServersListPremiumServerCountryCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Skips one int without using it before returning that instance.
        parcel.readInt();
        return PremiumEntryPoint.VpnServersListPremiumServerCountry.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PremiumEntryPoint.VpnServersListPremiumServerCountry[i];
    }
}
