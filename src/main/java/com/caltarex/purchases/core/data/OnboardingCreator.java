/*
 * Unpacks the Onboarding entry point from a Parcel, returning its one shared instance every time.
 */
package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

public final class OnboardingCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reading this int keeps the parcel position aligned; without it the int would remain
        // unread.
        parcel.readInt();
        return PremiumEntryPoint.Onboarding.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PremiumEntryPoint.Onboarding[i];
    }
}
