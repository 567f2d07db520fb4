/*
 * Unpacks the PremiumVpnShortcut entry point from a Parcel, always returning its shared singleton,
 * and allocates arrays of it.
 */
package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class PremiumVpnShortcutCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // One int is consumed and ignored so the read position moves past it.
        parcel.readInt();
        return PremiumEntryPoint.PremiumVpnShortcut.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PremiumEntryPoint.PremiumVpnShortcut[i];
    }
}
