package app.core;

import android.os.Bundle;

import kotlin.Pair;

/**
 * bundleOf for key/value pairs held as AnalyticsParam (first: the key, second: the value).
 */
public final class BundleHelpers {
    private BundleHelpers() {
    }

    public static Bundle bundleOf(AnalyticsParam... params) {
        Pair[] pairs = new Pair[params.length];
        for (int i = 0; i < params.length; i++) {
            // A key that is not a String throws ClassCastException. Values go in as they are.
            pairs[i] = new Pair((String) params[i].first, params[i].second);
        }
        // A value of a type that Bundle cannot hold makes bundleOf throw.
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }
}
