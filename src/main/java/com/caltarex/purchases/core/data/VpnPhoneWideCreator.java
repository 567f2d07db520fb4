package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

/**
 * Returns the VpnPhoneWide singleton for any parcel that holds this entry point.
 */
public final class VpnPhoneWideCreator implements Parcelable.Creator {
    /**
     * Reading returns the shared INSTANCE whatever the marker holds, so VpnPhoneWide keeps a
     * single identity across parcels.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The int is read only to move past this object's marker in the parcel.
        parcel.readInt();
        return PremiumEntryPoint.VpnPhoneWide.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PremiumEntryPoint.VpnPhoneWide[i];
    }
}
