package app.core;

import java.util.List;

/**
 * What the server list shows: its rows in display order, each a VpnServerListItem.
 */
public final class ServerListState {
    public final List<?> servers;

    public ServerListState(List<?> servers) {
        Intrinsics.checkNotNullParameter(servers, "servers");
        this.servers = servers;
    }

    public int size() {
        return this.servers.size();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ServerListState && this.servers.equals(((ServerListState) other).servers));
    }

    @Override
    public int hashCode() {
        return this.servers.hashCode();
    }

    @Override
    public String toString() {
        return "ServerListState(servers=" + this.servers + ")";
    }
}
