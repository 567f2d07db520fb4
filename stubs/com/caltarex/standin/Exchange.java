// Local stand-in for the app's servers: one request and its answer. Parameters from the query
// string, a form body and a JSON object body are merged, so any Retrofit encoding of a call works.
package com.caltarex.standin;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

final class Exchange {
    final HttpExchange http;
    final String method;
    /** Decoded path without the leading and trailing slash, e.g. "api/v1/vpnservers". */
    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    final byte[] body;
    String prefix = "";
    boolean sent;

    Exchange(HttpExchange http) throws IOException {
        this.http = http;
        this.method = http.getRequestMethod().toUpperCase();
        String rawPath = http.getRequestURI().getPath();
        String trimmed = rawPath == null ? "" : rawPath;
        while (trimmed.startsWith("/")) {
            trimmed = trimmed.substring(1);
        }
        while (trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        this.path = trimmed;
        parseQuery(http.getRequestURI().getRawQuery(), params);
        this.body = http.getRequestBody().readAllBytes();
        parseBody();
        // A bearer token stands for the "token" parameter when the call carries it as a header.
        String authorization = http.getRequestHeaders().getFirst("Authorization");
        if (authorization != null && authorization.startsWith("Bearer ") && !params.containsKey("token")) {
            params.put("token", authorization.substring(7).trim());
        }
    }

    private void parseBody() {
        if (body.length == 0) {
            return;
        }
        String contentType = header("Content-Type");
        String text = new String(body, StandardCharsets.UTF_8);
        String trimmed = text.trim();
        if ((contentType != null && contentType.contains("json")) || trimmed.startsWith("{")) {
            try {
                JSONObject json = new JSONObject(trimmed);
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    Object value = json.get(key);
                    params.put(key, value == JSONObject.NULL ? null : String.valueOf(value));
                }
            } catch (JSONException e) {
                // Not JSON after all; the raw body stays available.
            }
        } else if (contentType == null || contentType.contains("x-www-form-urlencoded")) {
            parseQuery(text, params);
        }
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            try {
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                into.put(key, value);
            } catch (IllegalArgumentException e) {
                // A malformed escape: the pair is skipped, as a lenient server would.
            }
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    String header(String name) {
        return http.getRequestHeaders().getFirst(name);
    }

    /** The parameter, or null when absent. */
    String param(String name) {
        return params.get(name);
    }

    /** The parameter trimmed, or "" when absent. */
    String text(String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(text(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The caller's address: a forwarding header when a proxy set one, else the socket peer. */
    String remoteIp() {
        String forwarded = header("X-Forwarded-For");
        if (forwarded != null && !forwarded.isBlank()) {
            return forwarded.split(",")[0].trim();
        }
        return http.getRemoteAddress().getAddress().getHostAddress();
    }

    Map<String, String> describe() {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("method", method);
        fields.put("path", path);
        fields.putAll(params);
        // Passwords are not kept in the request log.
        for (String key : fields.keySet()) {
            if (key.contains("password")) {
                fields.put(key, "***");
            }
        }
        return fields;
    }

    void sendJson(int status, Object json) throws IOException {
        send(status, "application/json; charset=utf-8", String.valueOf(json).getBytes(StandardCharsets.UTF_8));
    }

    void sendText(int status, String text) throws IOException {
        send(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    void sendHtml(int status, String title, String bodyHtml) throws IOException {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title)
                + "</title></head><body><h1>" + escape(title) + "</h1>" + bodyHtml + "</body></html>";
        send(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    void redirect(String location) throws IOException {
        http.getResponseHeaders().set("Location", location);
        send(302, "text/plain; charset=utf-8", ("Redirect to " + location).getBytes(StandardCharsets.UTF_8));
    }

    void send(int status, String contentType, byte[] bytes) throws IOException {
        sent = true;
        http.getResponseHeaders().set("Content-Type", contentType);
        http.getResponseHeaders().set("Cache-Control", "no-store");
        http.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = http.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    static String escape(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
