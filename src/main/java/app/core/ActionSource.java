/*
 * Answers many interface methods from one object, picking each result by the int kind fixed at
 * construction. eventName, sourceName and toString map a few kinds to constant strings and send
 * every other kind to a default branch. command returns a new StatefulFlow for every kind, and
 * apply reads zzc() from its argument whatever the kind.
 */
package app.core;

import android.widget.ImageView;

import com.google.android.gms.internal.play_billing.zzhe;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Shared implementation whose behaviour depends on {@link #kind}.
 */
public final class ActionSource implements ExtendedMarker, ScreenEventSource, ServiceMarker, SharingStarted, NavigationEventSource, AnalyticsEvent, LifecycleEventSource, ConnectionEventSource, Described, ErrorEventSource, Keyed {
    /**
     * Any int is accepted; a value a switch does not list, such as 7, takes that switch's default,
     * giving "shadowsocks" from sourceName and "VpnDisconnectButtonClicked" from eventName.
     */
    public final int kind;

    public ActionSource(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Throws ClassCastException when obj is not a zzhe.
        return ((zzhe) obj).zzc();
    }

    @Override
    public final Flow command(StateFlow flowContext) {
        switch (this.kind) {
            default:
                return new StatefulFlow();
        }
    }

    @Override
    public final String eventName() {
        switch (this.kind) {
            case 8:
                return "UseBackupCodeButtonClicked";
            default:
                return "VpnDisconnectButtonClicked";
        }
    }

    @Override
    public final String sourceName() {
        // Kinds 3 and 6 both give "none"; kind 12 gives "settings".
        switch (this.kind) {
            case 0:
                return "twitter";
            case 3:
                return "none";
            case 6:
                return "none";
            case 10:
                return "autoreconnection";
            case 11:
                return "noInternetDialog";
            case 12:
                return "settings";
            case 13:
                return "vpnAutoStart";
            default:
                return "shadowsocks";
        }
    }

    @Override
    public final String toString() {
        // Kinds other than 1 fall back to Object's class-name-and-hash text.
        switch (this.kind) {
            case 1:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }

    public ActionSource(ImageView imageView) {
        kind = 9;
    }

    @Override
    public Map params() {
        switch (this.kind) {
            case 8:
                return null;
            default:
                return null;
        }
    }
}
