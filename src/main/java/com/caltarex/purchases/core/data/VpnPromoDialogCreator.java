/*
 * Restores the VpnPromoDialog singleton from a Parcel and allocates arrays of that type.
 */
package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class VpnPromoDialogCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads one int and ignores it so later reads begin after it; the shared instance is
        // returned regardless.
        parcel.readInt();
        return PremiumEntryPoint.VpnPromoDialog.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PremiumEntryPoint.VpnPromoDialog[i];
    }
}
