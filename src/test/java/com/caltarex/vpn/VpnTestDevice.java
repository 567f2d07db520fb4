package com.caltarex.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowVpnService;

/**
 * What the device and the network give the app in a test: a validated Wi-Fi network, the
 * notification and VPN permissions, the Outline tunnel service bound as the system would bind it, and the local
 * stand-in server answering the app's APIs.
 */
public final class VpnTestDevice {
    // The bound tunnel service, as a test reads which tunnels run.
    public static IVpnTunnelService tunnels;

    private VpnTestDevice() {
    }

    public static void prepare() {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        ShadowVpnService.setPrepareResult(null);
        Intent tunnel = new Intent(app, VpnTunnelService.class);
        tunnels = (IVpnTunnelService) Robolectric.setupService(VpnTunnelService.class).onBind(tunnel);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(tunnel, tunnel.getComponent(), (IBinder) tunnels);
    }

    // Runs the main looper, with its delayed tasks, while the app's HTTP calls come back.
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    // The shown view whose own text is the given text, or null.
    public static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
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
