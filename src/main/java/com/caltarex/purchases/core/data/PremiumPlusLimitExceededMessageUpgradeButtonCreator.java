/*
 * Rebuilds the PremiumPlusEntryPoint.LimitExceededMessageUpgradeButton singleton from a Parcel and
 * provides arrays of that exact type.
 */
package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class PremiumPlusLimitExceededMessageUpgradeButtonCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Drops one int from the parcel so later reads start after it; the returned object is
        // fixed.
        parcel.readInt();
        return PremiumEntryPoint.PremiumPlusEntryPoint.LimitExceededMessageUpgradeButton.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PremiumEntryPoint.PremiumPlusEntryPoint.LimitExceededMessageUpgradeButton[i];
    }
}
