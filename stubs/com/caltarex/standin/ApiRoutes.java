// Local stand-in for the app's servers: the JSON APIs under every API prefix (server list, IP and
// country, v1/log, install count, opt-out, attribution, subscription bundles, and the profile API).
package com.caltarex.standin;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class ApiRoutes {
    private ApiRoutes() {
    }

    static void handle(Exchange x, String path) throws IOException {
        switch (path) {
            case "v1/vpnservers":
                if (get(x)) {
                    x.sendJson(200, StandInServer.vpn().configuration(x.param("countryCode"), StandInServer.baseUrl()));
                }
                return;
            case "v1/ip":
            case "v1/country":
                // IP info and the country lookup share one shape: countryName, countryCode, ip.
                if (get(x)) {
                    x.sendJson(200, StandInServer.vpn().ipInfo(x.remoteIp()));
                }
                return;
            case "v1/log":
                if (post(x)) {
                    log(x);
                }
                return;
            case "v1/install_count":
                if (post(x)) {
                    installCount(x);
                }
                return;
            case "v1/opt_out":
                optOut(x);
                return;
            case "v1/attribution":
                attribution(x);
                return;
            case "v1/subscription_bundles":
                subscriptionBundles(x);
                return;
            default:
                if (!ProfileApi.handle(x, path)) {
                    x.sendJson(404, StandInServer.errorBody(404, "not_found"));
                }
        }
    }

    /** Records a connection report; the answer is the report's id as a JSON string. */
    private static void log(Exchange x) throws IOException {
        if (x.text("device_id").isEmpty() || x.text("os").isEmpty()) {
            x.sendJson(400, StandInServer.errorBody(400, "device_id and os are required"));
            return;
        }
        Records.Entry entry = StandInServer.records().add("log", x.prefix, x.params);
        x.sendJson(200, Json.quote("log-" + entry.number));
    }

    /** Counts the installs seen for the device; the client's own count is the floor. */
    private static void installCount(Exchange x) throws IOException {
        String deviceId = x.text("device_id");
        String installId = x.text("install_id");
        if (deviceId.isEmpty() || installId.isEmpty()) {
            x.sendJson(400, StandInServer.errorBody(400, "device_id and install_id are required"));
            return;
        }
        Records records = StandInServer.records();
        int count;
        // Counting and recording under one lock, so two calls never get the same count.
        synchronized (records) {
            Set<String> seen = new LinkedHashSet<>();
            for (Records.Entry entry : records.all("install_count")) {
                if (deviceId.equals(entry.get("device_id"))) {
                    seen.add(entry.get("install_id"));
                }
            }
            seen.add(installId);
            count = Math.max(seen.size(), x.intParam("installs_count", 0));
            Map<String, String> fields = new LinkedHashMap<>(x.params);
            fields.put("answer", String.valueOf(count));
            records.add("install_count", x.prefix, fields);
        }
        x.sendJson(200, Json.object("installs_count", count));
    }

    /**
     * Opts an identifier (device_id, analytics_id or user_id) out of analytics, or back in with
     * opt_out=false; Records.isOptedOut answers from these records.
     */
    private static void optOut(Exchange x) throws IOException {
        if (x.text("device_id").isEmpty() && x.text("analytics_id").isEmpty() && x.text("user_id").isEmpty()) {
            x.sendJson(400, StandInServer.errorBody(400, "an identifier is required"));
            return;
        }
        boolean optOut = !"false".equalsIgnoreCase(x.text("opt_out")) && !"0".equals(x.text("opt_out"));
        Map<String, String> fields = new LinkedHashMap<>(x.params);
        fields.put("opt_out", String.valueOf(optOut));
        StandInServer.records().add("opt_out", x.prefix, fields);
        x.sendJson(200, Json.object("status", "ok", "opted_out", optOut));
    }

    /**
     * Resolves an install referrer (a query string, or a URL carrying one) into the attribution
     * fields: invite code, partner click id (p1), landing url, redirect and video links, and a
     * click URL on this server that identifies the click.
     */
    private static void attribution(Exchange x) throws IOException {
        String referrer = x.text("referrer");
        if (referrer.isEmpty()) {
            referrer = x.text("url");
        }
        if (referrer.isEmpty()) {
            x.sendJson(400, StandInServer.errorBody(400, "referrer is required"));
            return;
        }
        String query = referrer;
        try {
            URI uri = new URI(referrer);
            if (uri.getScheme() != null) {
                query = uri.getRawQuery() == null ? "" : uri.getRawQuery();
            }
        } catch (URISyntaxException e) {
            // Not a URL: the referrer itself is the query string, as Play's install referrer is.
        }
        Map<String, String> values = new LinkedHashMap<>();
        Exchange.parseQuery(query, values);
        Map<String, String> fields = new LinkedHashMap<>(values);
        fields.put("referrer", referrer);
        Records.Entry entry = StandInServer.records().add("attribution", x.prefix, fields);
        x.sendJson(200, Json.object(
                "invite", values.get("invite"),
                "url", values.get("url"),
                "redirect_link", values.get("redirect_link"),
                "video_url", values.get("video_url"),
                "p1", values.get("p1"),
                "internalAlohaClickUrl", values.isEmpty() ? null : StandInServer.baseUrl() + "web/click/" + entry.number));
    }

    private static void subscriptionBundles(Exchange x) throws IOException {
        if (x.intParam("version", 1) < 1) {
            x.sendJson(400, StandInServer.errorBody(400, "unsupported version"));
            return;
        }
        x.sendJson(200, StandInServer.offers().bundles(x.param("language"), x.param("app")));
    }

    private static boolean get(Exchange x) throws IOException {
        if (x.method.equals("GET")) {
            return true;
        }
        x.sendJson(405, StandInServer.errorBody(405, "method_not_allowed"));
        return false;
    }

    private static boolean post(Exchange x) throws IOException {
        if (x.method.equals("POST")) {
            return true;
        }
        x.sendJson(405, StandInServer.errorBody(405, "method_not_allowed"));
        return false;
    }
}
