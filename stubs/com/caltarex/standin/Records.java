// Local stand-in for the app's servers: what the app sent (every request, and the reports it
// posts: v1/log, install counts, opt-outs, attribution, premium receipts, mails the server sent),
// kept so tests can read them.
package com.caltarex.standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Records {
    public static final class Entry {
        public final long number;
        public final String kind;
        /** Host prefix the request came to (api, reserve, profile, ...). */
        public final String prefix;
        public final long timeMillis;
        public final Map<String, String> fields;

        Entry(long number, String kind, String prefix, Map<String, String> fields) {
            this.number = number;
            this.kind = kind;
            this.prefix = prefix;
            this.timeMillis = System.currentTimeMillis();
            this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
        }

        public String get(String field) {
            return fields.get(field);
        }

        @Override
        public String toString() {
            return "#" + number + " " + kind + "@" + prefix + " " + fields;
        }
    }

    private final List<Entry> entries = new ArrayList<>();
    private long next = 1;

    synchronized Entry add(String kind, String prefix, Map<String, String> fields) {
        Entry entry = new Entry(next++, kind, prefix, fields);
        entries.add(entry);
        return entry;
    }

    /** Entries of one kind ("request", "log", "install_count", "opt_out", ...) in arrival order. */
    public synchronized List<Entry> all(String kind) {
        List<Entry> result = new ArrayList<>();
        for (Entry entry : entries) {
            if (entry.kind.equals(kind)) {
                result.add(entry);
            }
        }
        return result;
    }

    /** The newest entry of the kind, or null. */
    public synchronized Entry last(String kind) {
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entries.get(i).kind.equals(kind)) {
                return entries.get(i);
            }
        }
        return null;
    }

    public synchronized int count(String kind) {
        return all(kind).size();
    }

    /** Whether the newest opt-out call naming this id ("device_id", "analytics_id", "user_id") opted out. */
    public synchronized boolean isOptedOut(String idField, String id) {
        for (int i = entries.size() - 1; i >= 0; i--) {
            Entry entry = entries.get(i);
            if (entry.kind.equals("opt_out") && id.equals(entry.get(idField))) {
                return Boolean.parseBoolean(entry.get("opt_out"));
            }
        }
        return false;
    }

    public synchronized void clear() {
        entries.clear();
    }
}
