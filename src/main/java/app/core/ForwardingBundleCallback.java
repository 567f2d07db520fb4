/*
 * Passes each fragment result bundle and its string argument straight to the delegate listener.
 * The holder and registry are only stored and take no part in delivery.
 */
package app.core;

import android.os.Bundle;

public final class ForwardingBundleCallback implements BundleResultListener {
    public final CallbackHolder holder;
    public final BundleResultListener delegate;
    public final CallbackRegistry registry;

    public ForwardingBundleCallback(CallbackHolder callbackHolder, BundleResultListener listener, CallbackRegistry callbackRegistry) {
        this.holder = callbackHolder;
        this.delegate = listener;
        this.registry = callbackRegistry;
    }

    @Override
    public final void onFragmentResult(Bundle bundle, String str) {
        this.delegate.onFragmentResult(bundle, str);
    }
}
