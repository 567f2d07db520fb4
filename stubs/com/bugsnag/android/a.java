// Stand-in for Bugsnag's shrunk delivery class com.bugsnag.android.a: a(url, eventData, json,
// headers) posts a payload. Nothing is sent; each request is kept in memory for tests to read.
package com.bugsnag.android;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class a {
    private final List<Request> requests = new ArrayList<>();

    public synchronized void a(String url, Object eventData, Object json, Map<String, String> headers) {
        requests.add(new Request(url, eventData, json, headers == null ? new LinkedHashMap<>() : new LinkedHashMap<>(headers)));
    }

    public synchronized List<Request> getRequests() {
        return new ArrayList<>(requests);
    }

    public static final class Request {
        public final String url;
        public final Object eventData;
        public final Object json;
        public final Map<String, String> headers;

        Request(String url, Object eventData, Object json, Map<String, String> headers) {
            this.url = url;
            this.eventData = eventData;
            this.json = json;
            this.headers = headers;
        }
    }
}
