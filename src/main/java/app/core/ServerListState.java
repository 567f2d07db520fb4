package app.core;

import java.util.List;

/**
 * What the server list shows: its rows in display order, each a VpnServerListItem. It is the
 * snapshot the list adapter is given, so the adapter counts and shows these rows.
 */
public final class ServerListState extends ItemSnapshot {
    public final List<?> servers;

    public ServerListState(List<?> servers) {
        super(servers);
        Intrinsics.checkNotNullParameter(servers, "servers");
        this.servers = servers;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the row lists are equal, so an unchanged list matches the previous snapshot.
        return this == other || (other instanceof ServerListState && this.servers.equals(((ServerListState) other).servers));
    }

    @Override
    public int hashCode() {
        // Consistent with equals: only the rows count.
        return this.servers.hashCode();
    }

    @Override
    public String toString() {
        return "ServerListState(servers=" + this.servers + ")";
    }
}
