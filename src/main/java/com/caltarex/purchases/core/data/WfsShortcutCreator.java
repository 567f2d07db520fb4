/*
 * Rebuilds the WfsShortcut singleton from a Parcel and creates typed arrays of it.
 */
package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class WfsShortcutCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // One int is consumed and discarded; the returned object is always the same instance.
        parcel.readInt();
        return PremiumEntryPoint.WfsShortcut.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PremiumEntryPoint.WfsShortcut[i];
    }
}
