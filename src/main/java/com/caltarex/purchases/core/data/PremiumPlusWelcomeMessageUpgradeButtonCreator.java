/*
 * Restores the PremiumPlusEntryPoint.WelcomeMessageUpgradeButton singleton from a Parcel and
 * allocates arrays of that type.
 */
package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class PremiumPlusWelcomeMessageUpgradeButtonCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Consumes one int whose value is ignored; skipping this would shift the parcel position
        // for any later read.
        parcel.readInt();
        return PremiumEntryPoint.PremiumPlusEntryPoint.WelcomeMessageUpgradeButton.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PremiumEntryPoint.PremiumPlusEntryPoint.WelcomeMessageUpgradeButton[i];
    }
}
