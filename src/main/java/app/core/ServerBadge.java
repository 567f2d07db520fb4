package app.core;

import android.view.View;
import android.widget.TextView;

import com.caltarex.vpn.R;
import com.caltarex.vpncore.data.VpnServer;
import com.caltarex.vpncore.data.VpnServerType;

/**
 * The badge beside a server's title: premium servers are marked, free ones have none (the badge
 * view is hidden).
 */
public final class ServerBadge {
    public final boolean premium;

    public ServerBadge(boolean premium) {
        this.premium = premium;
    }

    // The server's "type" is the API's access level ("free" or "premium").
    public static ServerBadge of(VpnServer server) {
        // The constant is compared first, so a null type counts as free rather than throwing.
        return new ServerBadge(VpnServerType.PREMIUM.getValue().equals(server.getType()));
    }

    public final void bindTo(TextView view) {
        // The text is cleared as well as hidden, so a reused view shows no stale badge.
        view.setText(this.premium ? view.getContext().getString(R.string.vpn_server_badge_premium) : null);
        view.setVisibility(this.premium ? View.VISIBLE : View.GONE);
    }
}
