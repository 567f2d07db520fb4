/*
 * Carries one required navigation argument, a PremiumEntryPoint, and rebuilds it from a Bundle.
 * Equality, hashing and text all depend on that value alone.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import com.caltarex.purchases.core.data.PremiumEntryPoint;

import java.io.Serializable;

public final class BuySubscriptionFragmentArgs implements CallbackMarker {

    public static final ReservedMarker
            Companion = new ReservedMarker();
    public final PremiumEntryPoint entryPoint;

    public BuySubscriptionFragmentArgs(PremiumEntryPoint padding) {
        this.entryPoint = padding;
    }

    public static final BuySubscriptionFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        RuntimeChecks.checkParameter(bundle, "bundle");
        // The class loader is set before reading, so the stored PremiumEntryPoint can be
        // unmarshalled from the Bundle.
        bundle.setClassLoader(BuySubscriptionFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("entryPoint")) {
            throw new IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue");
        }
        // Depends only on the PremiumEntryPoint class, so it passes or throws the same way on
        // every call.
        if (!Parcelable.class.isAssignableFrom(PremiumEntryPoint.class) && !Serializable.class.isAssignableFrom(PremiumEntryPoint.class)) {
            throw new UnsupportedOperationException(PremiumEntryPoint.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A value of another type under this key fails the cast with ClassCastException.
        PremiumEntryPoint premiumEntryPoint = (PremiumEntryPoint) bundle.get("entryPoint");
        // A key that is present but holds null is still rejected, so fromBundle never returns an
        // instance with a null entryPoint.
        if (premiumEntryPoint != null) {
            return new BuySubscriptionFragmentArgs(premiumEntryPoint);
        }
        throw new IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuySubscriptionFragmentArgs)) {
            return false;
        }
        BuySubscriptionFragmentArgs buySubscriptionFragmentArgs = (BuySubscriptionFragmentArgs) obj;
        if (RuntimeChecks.areEqual(this.entryPoint, buySubscriptionFragmentArgs.entryPoint)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Relies on entryPoint being non-null, which fromBundle ensures.
        return this.entryPoint.hashCode();
    }

    @Override
    public final String toString() {
        return "BuySubscriptionFragmentArgs(entryPoint=" + this.entryPoint + ")";
    }
}
