// Stand-in for the Outline tunnel library's VpnTunnelService: the VpnService whose
// IVpnTunnelService binder starts and stops Shadowsocks tunnels. There is no tunnel, proxy or
// network here; a start is checked and recorded, by this rule (host checked from its text only):
//   - VPN permission not granted (VpnService.prepare answers an Intent) -> VPN_PERMISSION_NOT_GRANTED
//   - no config, no id or cipher method, or a host that is not a valid
//     host name or IP literal                                           -> ILLEGAL_SERVER_CONFIGURATION
//   - a host under the reserved top-level domain ".invalid" (RFC 6761),
//     or a port outside 1..65535 (0 included)                           -> SERVER_UNREACHABLE
//   - an empty password                                                 -> INVALID_SERVER_CREDENTIALS
//   - otherwise the tunnel runs under its id                            -> NO_ERROR
// While a tunnel runs, the local stand-in server answers IP lookups as seen through its host.
package com.caltarex.outline;

import android.content.Intent;
import android.net.VpnService;
import android.os.IBinder;

import com.caltarex.standin.StandInServer;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class VpnTunnelService extends VpnService {
    public static final class ErrorCode {
        public static final int NO_ERROR = 0;
        public static final int UNEXPECTED = 1;
        public static final int VPN_PERMISSION_NOT_GRANTED = 2;
        public static final int INVALID_SERVER_CREDENTIALS = 3;
        public static final int SERVER_UNREACHABLE = 5;
        public static final int ILLEGAL_SERVER_CONFIGURATION = 7;

        private ErrorCode() {
        }
    }

    private static final Pattern HOST_NAME = Pattern.compile(
            "([A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?\\.)*[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?\\.?");
    private static final Pattern IPV4 = Pattern.compile(
            "((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");
    private static final Pattern IPV6 = Pattern.compile("\\[?[0-9A-Fa-f:.]*:[0-9A-Fa-f:.]*]?");

    private final Map<String, TunnelConfig> tunnels = new ConcurrentHashMap<>();

    private final IVpnTunnelService.Stub binder = new IVpnTunnelService.Stub() {
        @Override
        public int startTunnel(TunnelConfig config) {
            return start(config);
        }

        @Override
        public int stopTunnel(String tunnelId) {
            if (tunnelId == null || tunnels.remove(tunnelId) == null) {
                return ErrorCode.UNEXPECTED;
            }
            StandInServer.vpn().setTunnel(null);
            return ErrorCode.NO_ERROR;
        }

        @Override
        public boolean isRunning(String tunnelId) {
            return tunnelId != null && tunnels.containsKey(tunnelId);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // The system binds with SERVICE_INTERFACE; the app binds for the tunnel binder.
        if (intent != null && VpnService.SERVICE_INTERFACE.equals(intent.getAction())) {
            return super.onBind(intent);
        }
        return binder;
    }

    @Override
    public void onRevoke() {
        tunnels.clear();
        StandInServer.vpn().setTunnel(null);
        super.onRevoke();
    }

    @Override
    public void onDestroy() {
        tunnels.clear();
        StandInServer.vpn().setTunnel(null);
        super.onDestroy();
    }

    private int start(TunnelConfig config) {
        if (VpnService.prepare(this) != null) {
            return ErrorCode.VPN_PERMISSION_NOT_GRANTED;
        }
        if (config == null || isEmpty(config.id) || isEmpty(config.method) || config.host == null) {
            return ErrorCode.ILLEGAL_SERVER_CONFIGURATION;
        }
        String host = config.host.trim();
        boolean literal = IPV4.matcher(host).matches() || IPV6.matcher(host).matches();
        if (!literal && (host.length() > 253 || !HOST_NAME.matcher(host).matches())) {
            return ErrorCode.ILLEGAL_SERVER_CONFIGURATION;
        }
        String name = host.endsWith(".") ? host.substring(0, host.length() - 1) : host;
        if (!literal && (name.toLowerCase(Locale.ROOT).endsWith(".invalid") || name.equalsIgnoreCase("invalid"))) {
            return ErrorCode.SERVER_UNREACHABLE;
        }
        if (config.port < 1 || config.port > 65535) {
            return ErrorCode.SERVER_UNREACHABLE;
        }
        if (isEmpty(config.password)) {
            return ErrorCode.INVALID_SERVER_CREDENTIALS;
        }
        // One tunnel per id; a second start replaces the first.
        tunnels.put(config.id, config);
        StandInServer.vpn().setTunnel(host);
        return ErrorCode.NO_ERROR;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
