// Local stand-in for the app's servers: the VPN server list (v1/vpnservers), the caller's IP and
// country (IP info and country lookups) and the speed-test settings. Servers sit in different
// countries, offer Shadowsocks, IPsec or both, and are free or premium; the list a caller gets is
// ordered by distance from the caller's country.
package com.caltarex.standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;

public final class VpnCatalog {
    public static final String SHADOWSOCKS = "shadowsocks";
    public static final String IPSEC = "ipsec";
    public static final String FREE = "free";
    public static final String PREMIUM = "premium";
    public static final String FASTEST_SERVER_ID = "fastest_server";
    public static final String FASTEST_PREMIUM_SERVER_ID = "fastest_premium_server";

    /** Country code -> name, latitude, longitude (rough centre of its population). */
    private static final Map<String, Object[]> COUNTRIES = new LinkedHashMap<>();

    static {
        country("US", "United States", 39.8, -98.6);
        country("CA", "Canada", 45.5, -75.0);
        country("MX", "Mexico", 23.6, -102.5);
        country("BR", "Brazil", -14.2, -51.9);
        country("AR", "Argentina", -34.6, -58.4);
        country("GB", "United Kingdom", 52.5, -1.5);
        country("IE", "Ireland", 53.4, -8.2);
        country("FR", "France", 46.2, 2.2);
        country("DE", "Germany", 51.2, 10.5);
        country("NL", "Netherlands", 52.1, 5.3);
        country("ES", "Spain", 40.5, -3.7);
        country("IT", "Italy", 41.9, 12.6);
        country("PL", "Poland", 51.9, 19.1);
        country("SE", "Sweden", 59.3, 18.1);
        country("UA", "Ukraine", 49.0, 31.2);
        country("RU", "Russia", 55.8, 37.6);
        country("TR", "Turkey", 39.0, 35.2);
        country("AE", "United Arab Emirates", 24.5, 54.4);
        country("IN", "India", 20.6, 79.0);
        country("CN", "China", 32.0, 114.0);
        country("SG", "Singapore", 1.35, 103.8);
        country("ID", "Indonesia", -6.2, 106.8);
        country("JP", "Japan", 36.2, 138.3);
        country("KR", "South Korea", 36.5, 127.8);
        country("AU", "Australia", -33.9, 151.2);
        country("ZA", "South Africa", -29.0, 25.0);
        country("EG", "Egypt", 30.0, 31.2);
    }

    private static void country(String code, String name, double lat, double lon) {
        COUNTRIES.put(code, new Object[]{name, lat, lon});
    }

    /** One VPN server; addresses are from the documentation ranges, which route nowhere. */
    public static final class Server {
        public final String id;
        public final String countryCode;
        /** FREE or PREMIUM. */
        public final String type;
        public final String address;
        public final String reserveAddress;
        public final Set<String> protocols;
        public final boolean udpForwarding;

        public Server(String id, String countryCode, String type, String address, String reserveAddress,
                Set<String> protocols, boolean udpForwarding) {
            this.id = id;
            this.countryCode = countryCode.toUpperCase(Locale.ROOT);
            this.type = type;
            this.address = address;
            this.reserveAddress = reserveAddress;
            this.protocols = protocols;
            this.udpForwarding = udpForwarding;
        }

        /** Shadowsocks listens on the app's default 989; IPsec on IKE's NAT-traversal port. */
        public int port(String protocol) {
            return IPSEC.equals(protocol) ? 4500 : 989;
        }
    }

    private final Map<String, Server> servers = new LinkedHashMap<>();
    private String protocol = System.getProperty("standin.vpntype", SHADOWSOCKS);
    private String callerCountry = System.getProperty("standin.country", "US").toUpperCase(Locale.ROOT);
    private String callerIp = System.getProperty("standin.ip");
    private String tunnelServerId;
    private boolean speedTestEnabled = true;
    private int downloadSize = 100_000;
    private int uploadSize = 100_000;
    private long revisionSeconds = System.currentTimeMillis() / 1000;

    VpnCatalog() {
        Set<String> both = Set.of(SHADOWSOCKS, IPSEC);
        add(new Server("us", "US", FREE, "198.51.100.11", "203.0.113.11", both, true));
        add(new Server("nl", "NL", FREE, "198.51.100.12", "203.0.113.12", both, true));
        add(new Server("de", "DE", PREMIUM, "198.51.100.13", "203.0.113.13", both, true));
        add(new Server("gb", "GB", PREMIUM, "198.51.100.14", "203.0.113.14", Set.of(SHADOWSOCKS), true));
        add(new Server("jp", "JP", PREMIUM, "198.51.100.15", "203.0.113.15", both, false));
        add(new Server("sg", "SG", FREE, "198.51.100.16", "203.0.113.16", Set.of(IPSEC), true));
    }

    public synchronized void add(Server server) {
        servers.put(server.id, server);
        revisionSeconds = System.currentTimeMillis() / 1000;
    }

    public synchronized void remove(String id) {
        servers.remove(id);
        revisionSeconds = System.currentTimeMillis() / 1000;
    }

    public synchronized List<Server> servers() {
        return new ArrayList<>(servers.values());
    }

    /** The provider type the list is built for, SHADOWSOCKS or IPSEC. */
    public synchronized void setProtocol(String protocol) {
        if (!SHADOWSOCKS.equals(protocol) && !IPSEC.equals(protocol)) {
            throw new IllegalArgumentException(protocol);
        }
        this.protocol = protocol;
        revisionSeconds = System.currentTimeMillis() / 1000;
    }

    public synchronized String protocol() {
        return protocol;
    }

    /** The country the IP lookups place the caller in (while no tunnel is up). */
    public synchronized void setCallerCountry(String code) {
        callerCountry = code.toUpperCase(Locale.ROOT);
    }

    public synchronized String callerCountry() {
        return callerCountry;
    }

    /** The address the lookups report for the caller; null reports the request's own address. */
    public synchronized void setCallerIp(String ip) {
        callerIp = ip;
    }

    /**
     * Marks the caller as tunnelled to a server address (main or reserve), as the VPN engines
     * report it, so IP lookups answer with that server's address and country, as they would
     * through a real VPN; null, or an address no server has, ends it.
     */
    public synchronized void setTunnel(String address) {
        tunnelServerId = null;
        for (Server server : servers.values()) {
            if (server.address.equals(address) || server.reserveAddress.equals(address)) {
                tunnelServerId = server.id;
            }
        }
    }

    public synchronized void setSpeedTest(boolean enabled, int downloadBytes, int uploadBytes) {
        speedTestEnabled = enabled;
        downloadSize = downloadBytes;
        uploadSize = uploadBytes;
    }

    public synchronized int downloadSize() {
        return downloadSize;
    }

    public static String countryName(String code) {
        Object[] country = COUNTRIES.get(code == null ? "" : code.toUpperCase(Locale.ROOT));
        return country == null ? code : (String) country[0];
    }

    /** Great-circle distance in km between two known countries; unknown ones sort last. */
    static double distance(String from, String to) {
        Object[] a = COUNTRIES.get(from);
        Object[] b = COUNTRIES.get(to);
        if (a == null || b == null) {
            return Double.MAX_VALUE;
        }
        double lat1 = Math.toRadians((Double) a[1]);
        double lat2 = Math.toRadians((Double) b[1]);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians((Double) b[2] - (Double) a[2]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /**
     * The client configuration for a caller in the given country (blank or unknown: the caller's
     * country from the IP lookup): servers of the current protocol nearest first, priority 1 for
     * the nearest, led by the fastest free and fastest overall entries.
     */
    synchronized JSONObject configuration(String requestedCountry, String baseUrl) {
        String country = requestedCountry == null ? "" : requestedCountry.trim().toUpperCase(Locale.ROOT);
        if (!COUNTRIES.containsKey(country)) {
            country = tunnelServerId != null ? servers.get(tunnelServerId).countryCode : callerCountry;
        }
        final String origin = country;
        List<Server> matching = new ArrayList<>();
        for (Server server : servers.values()) {
            if (server.protocols.contains(protocol)) {
                matching.add(server);
            }
        }
        // Stable sort: equal distances keep the catalogue order.
        matching.sort(Comparator.comparingDouble(server -> distance(origin, server.countryCode)));

        JSONArray list = new JSONArray();
        Server nearestFree = null;
        for (Server server : matching) {
            if (FREE.equals(server.type)) {
                nearestFree = server;
                break;
            }
        }
        if (nearestFree != null) {
            list.put(serverJson(nearestFree, FASTEST_SERVER_ID, FREE, 0));
        }
        if (!matching.isEmpty()) {
            list.put(serverJson(matching.get(0), FASTEST_PREMIUM_SERVER_ID, PREMIUM, 0));
        }
        int priority = 1;
        for (Server server : matching) {
            list.put(serverJson(server, server.id, server.type, priority++));
        }

        JSONObject speedTest = Json.object(
                "enabled", speedTestEnabled,
                "downloadUrl", baseUrl + "speedtest/download?size=" + downloadSize,
                "uploadUrl", baseUrl + "speedtest/upload",
                "connectionTimeout", 2,
                "downloadTimeout", 5,
                "uploadTimeout", 5,
                "downloadSize", downloadSize,
                "uploadSize", uploadSize,
                "period", 3600);
        return Json.object(
                "vpntype", protocol,
                "port", 443,
                "timeout", 6000,
                "speedtest", speedTest,
                "ignoreDomains", new JSONArray(),
                "ignoreIPs", new JSONArray(),
                "ignore", false,
                "checkDomains", new JSONArray(),
                "checkDomainSize", 0,
                "servers", list,
                "encryptionMethod", "chacha20-ietf-poly1305",
                "version", revisionSeconds);
    }

    private JSONObject serverJson(Server server, String id, String type, int priority) {
        JSONObject reserve = Json.object(
                "address", server.reserveAddress,
                "port", server.port(protocol),
                "udpForwarding", server.udpForwarding);
        return Json.object(
                "server", id,
                "type", type,
                "address", server.address,
                "udpForwarding", server.udpForwarding,
                "port", server.port(protocol),
                "reserve", reserve,
                "priority", priority);
    }

    /** {countryName, countryCode, ip}: the tunnel's server while one is up, else the caller. */
    synchronized JSONObject ipInfo(String requestIp) {
        if (tunnelServerId != null) {
            Server server = servers.get(tunnelServerId);
            return Json.object("countryName", countryName(server.countryCode),
                    "countryCode", server.countryCode, "ip", server.address);
        }
        String ip = callerIp != null ? callerIp : requestIp;
        return Json.object("countryName", countryName(callerCountry), "countryCode", callerCountry, "ip", ip);
    }

    static Set<String> knownCountries() {
        return new LinkedHashSet<>(COUNTRIES.keySet());
    }
}
