// Stand-in for strongSwan's org.strongswan.android.logic.VpnStateService: the bound service that
// holds the connection state and error and tells registered listeners about each change.
//
// There is no charon daemon, tunnel or network here. A connect moves to CONNECTING at once and
// the outcome is posted on the main looper (so a Robolectric test sees CONNECTING, then the
// outcome after idling). The outcome follows the saved profile, by this rule:
//   - no profile saved under the bundle's _uuid                        -> GENERIC_ERROR
//   - gateway empty, not a valid host name or IP literal, or a name
//     under the reserved top-level domain ".invalid" (RFC 6761)        -> LOOKUP_FAILED
//   - port outside 1..65535 (0 included)                               -> UNREACHABLE
//   - a USER_PASS type with an empty user name or password             -> AUTH_FAILED
//   - otherwise                                                        -> CONNECTED
// An error leaves the state DISABLED. A disconnect goes DISCONNECTING, then DISABLED.
package org.strongswan.android.logic;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.net.InetAddress;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.strongswan.android.StrongSwanDelegate;
import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.data.VpnProfileSource;
import org.strongswan.android.data.VpnType;

public class VpnStateService extends Service {
    public static final String KEY_UUID = "_uuid";
    public static final String KEY_USERNAME = "username";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_REQUIRES_PASSWORD = "REQUIRES_PASSWORD";
    public static final String KEY_PROFILE_NAME = "PROFILE_NAME";

    public enum State {
        DISABLED,
        CONNECTING,
        CONNECTED,
        DISCONNECTING
    }

    public enum ErrorState {
        NO_ERROR,
        AUTH_FAILED,
        PEER_AUTH_FAILED,
        LOOKUP_FAILED,
        UNREACHABLE,
        GENERIC_ERROR,
        PASSWORD_MISSING,
        CERTIFICATE_UNAVAILABLE
    }

    public interface VpnStateListener {
        void stateChanged();

        void errorChanged();
    }

    public final class LocalBinder extends Binder {
        public VpnStateService getService() {
            return VpnStateService.this;
        }
    }

    private static final Pattern HOST_LABEL = Pattern.compile("[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?");
    private static final Pattern IPV4 = Pattern.compile("(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})");
    private static final Pattern IPV6 = Pattern.compile("[0-9A-Fa-f:.]+");

    private final IBinder binder = new LocalBinder();
    private final List<VpnStateListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private volatile State state = State.DISABLED;
    private volatile ErrorState error = ErrorState.NO_ERROR;
    private volatile VpnProfile profile;
    // Bumped by every connect and disconnect, so an outcome posted for an older attempt is dropped.
    private volatile long connectionId;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        super.onDestroy();
    }

    public void registerListener(VpnStateListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(VpnStateListener listener) {
        listeners.remove(listener);
    }

    public State getState() {
        return state;
    }

    public ErrorState getErrorState() {
        return error;
    }

    public VpnProfile getProfile() {
        return profile;
    }

    public long getConnectionID() {
        return connectionId;
    }

    /**
     * Connects the saved profile whose uuid the bundle names. The bundle's user name and password
     * (when REQUIRES_PASSWORD) take the place of the stored ones, as the real engine does.
     * fromScratch drops any attempt still in progress.
     */
    public void connect(Bundle profileInfo, boolean fromScratch) {
        final Bundle info = profileInfo != null ? new Bundle(profileInfo) : new Bundle();
        final VpnProfile connecting = loadProfile(info.getString(KEY_UUID));
        if (connecting != null) {
            if (info.getBoolean(KEY_REQUIRES_PASSWORD)) {
                if (info.containsKey(KEY_USERNAME)) {
                    connecting.setUsername(info.getString(KEY_USERNAME));
                }
                connecting.setPassword(info.getString(KEY_PASSWORD));
            }
            StrongSwanDelegate delegate = StrongSwanDelegate.getInstance();
            if (delegate != null) {
                delegate.saveRecentlyUsedProfileUuid(this, connecting.getUuid().toString());
            }
        }
        final long id;
        final boolean errorWasSet;
        synchronized (this) {
            if (!fromScratch && state == State.CONNECTING && connecting != null && profile != null
                    && connecting.getUuid().equals(profile.getUuid())) {
                // The same profile is already on its way up.
                return;
            }
            id = ++connectionId;
            profile = connecting;
            errorWasSet = error != ErrorState.NO_ERROR;
            error = ErrorState.NO_ERROR;
            state = State.CONNECTING;
        }
        if (errorWasSet) {
            notifyError(() -> true);
        }
        notifyState(() -> true);
        startCharon(info, null);
        handler.post(() -> finishConnect(id, connecting));
    }

    public void disconnect() {
        final long id;
        synchronized (this) {
            id = ++connectionId;
            if (state == State.DISABLED) {
                // Nothing is up; only a pending error is cleared.
                handler.post(() -> {
                    if (connectionId == id && error != ErrorState.NO_ERROR) {
                        error = ErrorState.NO_ERROR;
                        dispatch(false);
                    }
                });
                return;
            }
            state = State.DISCONNECTING;
        }
        notifyState(() -> true);
        startCharon(null, CharonVpnService.DISCONNECT_ACTION);
        notifyState(() -> connectionId == id && (Boolean) a(this));
    }

    /**
     * The change that brings the service back to idle: state DISABLED, no error. Answers whether
     * anything changed, so listeners are told only then.
     */
    public static Object a(VpnStateService service) {
        synchronized (service) {
            boolean changed = service.state != State.DISABLED || service.error != ErrorState.NO_ERROR;
            service.state = State.DISABLED;
            service.error = ErrorState.NO_ERROR;
            return changed;
        }
    }

    private void finishConnect(long id, VpnProfile connecting) {
        if (connectionId != id || state != State.CONNECTING) {
            return;
        }
        ErrorState outcome = evaluate(connecting);
        if (outcome == ErrorState.NO_ERROR) {
            state = State.CONNECTED;
            dispatch(true);
            return;
        }
        error = outcome;
        dispatch(false);
        state = State.DISABLED;
        dispatch(true);
        startCharon(null, CharonVpnService.DISCONNECT_ACTION);
        StrongSwanDelegate delegate = StrongSwanDelegate.getInstance();
        if (outcome == ErrorState.AUTH_FAILED && delegate != null && connecting != null
                && connecting.getVpnType().has(VpnType.VpnTypeFeature.USER_PASS)) {
            delegate.showReconnectDialogForPasswordAuthError(this, connecting);
        }
    }

    static ErrorState evaluate(VpnProfile profile) {
        if (profile == null) {
            return ErrorState.GENERIC_ERROR;
        }
        if (!isResolvable(profile.getGateway())) {
            return ErrorState.LOOKUP_FAILED;
        }
        Integer port = profile.getPort();
        if (port != null && (port < 1 || port > 65535)) {
            return ErrorState.UNREACHABLE;
        }
        if (profile.getVpnType().has(VpnType.VpnTypeFeature.USER_PASS)
                && (isEmpty(profile.getUsername()) || isEmpty(profile.getPassword()))) {
            return ErrorState.AUTH_FAILED;
        }
        return ErrorState.NO_ERROR;
    }

    // Decided from the text alone: no DNS query is made.
    private static boolean isResolvable(String gateway) {
        if (gateway == null) {
            return false;
        }
        String host = gateway.trim();
        if (host.startsWith("[") && host.endsWith("]")) {
            host = host.substring(1, host.length() - 1);
        }
        if (host.isEmpty() || host.length() > 253) {
            return false;
        }
        if (host.indexOf(':') >= 0) {
            if (!IPV6.matcher(host).matches()) {
                return false;
            }
            try {
                // A literal is parsed, never looked up.
                InetAddress.getByName(host);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        Matcher ipv4 = IPV4.matcher(host);
        if (ipv4.matches()) {
            for (int i = 1; i <= 4; i++) {
                if (Integer.parseInt(ipv4.group(i)) > 255) {
                    return false;
                }
            }
            return true;
        }
        String name = host.endsWith(".") ? host.substring(0, host.length() - 1) : host;
        String[] labels = name.split("\\.", -1);
        for (String label : labels) {
            if (!HOST_LABEL.matcher(label).matches()) {
                return false;
            }
        }
        return !labels[labels.length - 1].toLowerCase(Locale.ROOT).equals("invalid");
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private VpnProfile loadProfile(String uuid) {
        if (uuid == null) {
            return null;
        }
        try {
            UUID.fromString(uuid);
        } catch (IllegalArgumentException e) {
            return null;
        }
        VpnProfileSource source = new VpnProfileSource(this);
        source.open();
        try {
            return source.getVpnProfile(uuid);
        } finally {
            source.close();
        }
    }

    // Hands the connection to the VpnService that owns the tunnel and its notification.
    private void startCharon(Bundle info, String action) {
        Intent intent = new Intent(this, CharonVpnService.class);
        if (action != null) {
            intent.setAction(action);
        }
        if (info != null) {
            intent.putExtras(info);
        }
        // A connect may come from the background; the VpnService then goes to the foreground.
        if (action == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    private void notifyState(Callable<Boolean> change) {
        post(change, true);
    }

    private void notifyError(Callable<Boolean> change) {
        post(change, false);
    }

    // Changes are applied and heard on the main thread, in the order they were made.
    private void post(final Callable<Boolean> change, final boolean stateChange) {
        handler.post(() -> {
            try {
                if (change.call()) {
                    dispatch(stateChange);
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private void dispatch(boolean stateChange) {
        for (VpnStateListener listener : listeners) {
            if (stateChange) {
                listener.stateChanged();
            } else {
                listener.errorChanged();
            }
        }
    }
}
