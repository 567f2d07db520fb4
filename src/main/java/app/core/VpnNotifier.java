/*
 * Gathers the VPN notifier's dependencies at construction: the app context from ServiceLocator, a
 * NetworkInfoProvider resolved from the Koin container, a coroutine scope on the IO dispatcher,
 * and a VpnManager created from the context.
 */
package app.core;

import android.content.Context;

public final class VpnNotifier {
    public final NetworkInfoProvider authRepository;
    public final VpnManager vpnManager;
    public static final VpnNotifierCompanion Companion = new VpnNotifierCompanion();
    private static final String WORK_TAG = "vpn_reconnection_work";
    public final SupervisedCoroutineScope scope;

    public VpnNotifier() {
        Context context = ServiceLocator.appContext;
        // Construction fails with an uninitialized-property error when the context has not been
        // set yet.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        NetworkInfoProvider networkInfoProvider = (NetworkInfoProvider) ((KoinContext) AppUtils.requireKoinApplication().koin).container.get(Reflection.getOrCreateKotlinClass(NetworkInfoProvider.class), null);
        this.authRepository = networkInfoProvider;
        this.scope = new SupervisedCoroutineScope(DispatcherDefaults.IO);
        this.vpnManager = VpnManager.create(context);
    }
}
