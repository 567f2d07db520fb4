// Local stand-in for the app's servers (server list, IP and country, profile and 2FA, reports,
// subscription bundles, Facebook login dialog, web pages, speed test) on 127.0.0.1, so the app
// talks HTTP to this machine only. State lives in memory and every answer is computed from it.
package com.caltarex.standin;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONObject;

/**
 * One HTTP server for every host the app names. The first path segment picks the host: the API
 * prefixes (api, reserve, profile, alt) serve the app's JSON APIs, "facebook" the OAuth dialog and
 * Graph "me", "web" the plain pages, "speedtest" the speed-test payload. The app's endpoint
 * strings are set to {@link #endpoint(String)}.
 */
public final class StandInServer {
    /** System property with the port; 0 picks a free one. */
    public static final String PORT_PROPERTY = "standin.port";
    public static final int DEFAULT_PORT = 8770;
    /** Prefixes that serve the JSON APIs; the prefix only decides failure and is recorded. */
    public static final Set<String> API_PREFIXES =
            Collections.unmodifiableSet(new LinkedHashSet<>(List.of("api", "reserve", "profile", "alt")));

    private static HttpServer server;
    private static ExecutorService executor;
    private static final Set<String> failing = ConcurrentHashMap.newKeySet();

    private static volatile VpnCatalog vpn = new VpnCatalog();
    private static volatile Accounts accounts = new Accounts();
    private static volatile Records records = new Records();
    private static volatile OAuthProviders oauth = new OAuthProviders();
    private static volatile Offers offers = new Offers();

    private StandInServer() {
    }

    /** Starts the server once; later calls return the running server's base URL. */
    public static synchronized String start() {
        if (server != null) {
            return baseUrl();
        }
        int port = Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT);
        try {
            HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            created.createContext("/", StandInServer::handle);
            executor = Executors.newFixedThreadPool(4, runnable -> {
                Thread thread = new Thread(runnable, "standin-http");
                // Daemon threads so a test JVM can exit while the server still runs.
                thread.setDaemon(true);
                return thread;
            });
            created.setExecutor(executor);
            // The dispatcher thread takes its daemon flag from the thread that starts the server;
            // starting from a daemon thread lets a test JVM exit without calling stop().
            Thread starter = new Thread(created::start, "standin-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = created;
        } catch (IOException e) {
            throw new UncheckedIOException("Stand-in server cannot listen on 127.0.0.1:" + port, e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while starting the stand-in server", e);
        }
        return baseUrl();
    }

    public static synchronized void stop() {
        if (server == null) {
            return;
        }
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
    }

    public static synchronized boolean isRunning() {
        return server != null;
    }

    /** "http://127.0.0.1:&lt;port&gt;/" of the running server (or of the configured port when stopped). */
    public static synchronized String baseUrl() {
        int port = server != null ? server.getAddress().getPort() : Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT);
        return "http://127.0.0.1:" + port + "/";
    }

    /** Base URL of one host, e.g. endpoint("api") for the api_endpoint string. */
    public static String endpoint(String prefix) {
        return baseUrl() + prefix + "/";
    }

    /** While set, every request under the prefix answers 503, so the app falls back to the reserve. */
    public static void setFailing(String prefix, boolean fail) {
        if (fail) {
            failing.add(prefix);
        } else {
            failing.remove(prefix);
        }
    }

    public static boolean isFailing(String prefix) {
        return failing.contains(prefix);
    }

    /** Drops every account, record and setting; the server keeps running. */
    public static synchronized void reset() {
        failing.clear();
        vpn = new VpnCatalog();
        accounts = new Accounts();
        records = new Records();
        oauth = new OAuthProviders();
        offers = new Offers();
    }

    public static VpnCatalog vpn() {
        return vpn;
    }

    public static Accounts accounts() {
        return accounts;
    }

    public static Records records() {
        return records;
    }

    public static OAuthProviders oauth() {
        return oauth;
    }

    public static Offers offers() {
        return offers;
    }

    private static void handle(com.sun.net.httpserver.HttpExchange httpExchange) {
        Exchange exchange = null;
        try {
            exchange = new Exchange(httpExchange);
            String path = exchange.path;
            int slash = path.indexOf('/');
            String prefix = slash < 0 ? path : path.substring(0, slash);
            String rest = slash < 0 ? "" : path.substring(slash + 1);
            exchange.prefix = prefix;
            records.add("request", prefix, exchange.describe());
            if (failing.contains(prefix)) {
                exchange.sendJson(503, errorBody(503, "unavailable"));
            } else if (API_PREFIXES.contains(prefix)) {
                ApiRoutes.handle(exchange, rest);
            } else if (prefix.equals("facebook")) {
                WebPages.facebook(exchange, rest);
            } else if (prefix.equals("web")) {
                WebPages.web(exchange, rest);
            } else if (prefix.equals("speedtest")) {
                WebPages.speedTest(exchange, rest);
            } else if (prefix.isEmpty()) {
                exchange.sendText(200, "Local stand-in for the app's servers. Hosts: " + API_PREFIXES
                        + ", facebook, web, speedtest.");
            } else {
                exchange.sendJson(404, errorBody(404, "not_found"));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            if (exchange != null && !exchange.sent) {
                try {
                    exchange.sendJson(500, errorBody(500, String.valueOf(e)));
                } catch (IOException ignored) {
                    // The client is gone; nothing left to tell it.
                }
            }
        } finally {
            httpExchange.close();
        }
    }

    static JSONObject errorBody(int code, String name) {
        JSONObject error = new JSONObject();
        Json.put(error, "code", code);
        Json.put(error, "name", name);
        JSONObject body = new JSONObject();
        Json.put(body, "error", error);
        return body;
    }

    /** Runs the server on its own, e.g. for the start command: prints the base URL and waits. */
    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }
}
