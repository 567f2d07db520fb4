package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Intrinsics;

/**
 * Builds a new Tile from one string field; unlike the singleton creators, it reads no int marker.
 */
public final class TileCreator implements Parcelable.Creator {
    /**
     * Tile carries data, so each read makes a new object, unlike the singleton creators that
     * return one shared instance.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads exactly the one string Tile.writeToParcel wrote.
        return new PremiumEntryPoint.Tile(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Slots start null; the platform fills them when reading a Tile array.
        return new PremiumEntryPoint.Tile[i];
    }
}
