package app.core;

import android.os.Bundle;

/**
 * Receives a fragment result: the bundle and the request key it was set under.
 */
public interface BundleResultListener {
    /**
     * Note the order: the bundle comes first, then the request key.
     */
    void onFragmentResult(Bundle bundle, String requestKey);
}
