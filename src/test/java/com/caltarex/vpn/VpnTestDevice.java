package com.caltarex.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltarex.outline.IVpnTunnelService;
import com.caltarex.outline.VpnTunnelService;
import com.caltarex.standin.StandInServer;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowVpnService;
import org.strongswan.android.logic.CharonVpnService;
import org.strongswan.android.logic.VpnStateService;

/**
 * What the device and the network give the app in a test: a validated Wi-Fi network, the
 * notification and VPN permissions, the Outline tunnel service and strongSwan's state service bound
 * as the system would bind them, strongSwan's VpnService run from the intents that start it, and
 * the local stand-in server answering the app's APIs.
 */
public final class VpnTestDevice {
    // The bound tunnel service, as a test reads which tunnels run.
    public static IVpnTunnelService tunnels;
    // The bound strongSwan state service, as a test reads or drives the engine.
    public static VpnStateService engine;
    // The running strongSwan VpnService, or null.
    private static ServiceController<CharonVpnService> charon;

    private VpnTestDevice() {
    }

    public static void prepare() {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        setOnline(true);
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // A null prepare result means VpnService.prepare finds the permission already granted; a
        // test sets an Intent to refuse it.
        ShadowVpnService.setPrepareResult(null);
        // A CharonVpnService left from an earlier test is forgotten, so the next start intent
        // creates a new one.
        charon = null;
        bindServices();
    }

    // The validated Wi-Fi network comes or goes, and the app's network callbacks hear of it.
    public static void setOnline(boolean online) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The active network is reused; its capabilities change, and the callbacks get this same
        // Network.
        Network network = connectivity.getActiveNetwork();
        // Offline is this capabilities object left empty, with no transport and no capability, not
        // a missing network.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(connectivity).setNetworkCapabilities(network, wifi);
        // Only the callbacks registered at the time of this call hear of the change.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            if (online) {
                callback.onAvailable(network);
            } else {
                callback.onLost(network);
            }
        }
    }

    // The app's declared services that the system binds for it.
    public static void bindServices() {
        Application app = RuntimeEnvironment.getApplication();
        Intent tunnel = new Intent(app, VpnTunnelService.class);
        // One binder is built here; every bindService for this intent then gets this same
        // instance.
        tunnels = (IVpnTunnelService) Robolectric.setupService(VpnTunnelService.class).onBind(tunnel);
        // Without this the shadow would connect a bindService for the intent to no binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(tunnel, tunnel.getComponent(), (IBinder) tunnels);
        Intent state = new Intent(app, VpnStateService.class);
        // The test keeps the service object itself; clients get only the binder from onBind.
        engine = Robolectric.setupService(VpnStateService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(state, state.getComponent(), engine.onBind(state));
    }

    // Runs strongSwan's VpnService as the system does: created on its first start intent, handed
    // each one, destroyed once it stopped itself.
    private static void runStartedServices() {
        Application app = RuntimeEnvironment.getApplication();
        // Each started intent is taken from the queue once; intents for other services are
        // dropped, not kept.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (!new ComponentName(app, CharonVpnService.class).equals(started.getComponent())) {
                continue;
            }
            // Created only when none is running; later intents go to the same instance.
            if (charon == null) {
                charon = Robolectric.buildService(CharonVpnService.class, started).create();
            }
            charon.get().onStartCommand(started, 0, 0);
            // A service that stopped itself during the command is destroyed, so the next start
            // intent creates a new one.
            if (shadowOf(charon.get()).isStoppedBySelf()) {
                charon.destroy();
                charon = null;
            }
        }
    }

    // Runs the main looper, with its delayed tasks, and the services the app starts, while the
    // app's HTTP calls come back.
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            runStartedServices();
            // Advances the paused looper's clock by 100 ms, so delayed tasks due by then run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    // The shown view whose own text is the given text, or null.
    public static View findText(View view, String text) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return null;
        }
        // contentEquals compares only the characters, so spans on the label don't matter; the
        // first match in depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
