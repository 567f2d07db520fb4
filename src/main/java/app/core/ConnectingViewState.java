package app.core;

import com.caltarex.vpn.R;

/**
 * The status while the VPN comes up; the screen runs its dots ticker beside the label in this
 * state only. Stateless, so all instances are equal.
 */
public final class ConnectingViewState extends IndeterminateBase {
    /**
     * A shared instance. Since equals accepts any ConnectingViewState, other instances behave the
     * same.
     */
    public static final ConnectingViewState INSTANCE = new ConnectingViewState();

    @Override
    public final int getStatusText() {
        return R.string.vpn_status_connecting;
    }

    @Override
    public final int getBackgroundColor() {
        // These are theme attribute ids, not colors; the caller resolves them against its theme.
        return com.caltarex.component.R.attr.staticColorTransparent;
    }

    @Override
    public final int getTextColor() {
        return com.caltarex.component.R.attr.textColorPrimary;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ConnectingViewState;
    }

    @Override
    public final int hashCode() {
        // The same hash for every instance, which keeps it consistent with equals.
        return ConnectingViewState.class.hashCode();
    }

    @Override
    public final String toString() {
        return "Connecting";
    }
}
