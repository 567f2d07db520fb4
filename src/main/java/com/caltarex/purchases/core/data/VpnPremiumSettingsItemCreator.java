package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

/**
 * Returns the VpnPremiumSettingsItem singleton for any parcel that holds this entry point.
 */
public final class VpnPremiumSettingsItemCreator implements Parcelable.Creator {
    /**
     * The marker's value is ignored and INSTANCE returned, so a VpnPremiumSettingsItem read back
     * is the object written out.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The int is read only to move past this object's marker in the parcel.
        parcel.readInt();
        return PremiumEntryPoint.VpnPremiumSettingsItem.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PremiumEntryPoint.VpnPremiumSettingsItem[i];
    }
}
