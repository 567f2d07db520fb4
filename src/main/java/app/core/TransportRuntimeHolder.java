/*
 * Bind a factory to a destination with newFactory, then call getTransport on the factory for one
 * source and encoding. Transport.send turns each payload into bytes with its transformer and hands
 * them to enqueue, which writes one row per call into a private SQLite table. The database is
 * opened lazily on the first enqueue and then kept in the runtime. All transports share that one
 * database, and enqueue is synchronized on the runtime. initialize must run before getInstance.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Process-wide log transport runtime: transports made from it encode each event and queue it in
 * a local event store, from which a backend uploads them later.
 */
public final class TransportRuntimeHolder {
    /**
     * volatile, so the unlocked checks in initialize and getInstance see a fully built runtime
     * published by another thread.
     */
    private static volatile TransportRuntimeHolder instance;

    public final Context context;
    private SQLiteDatabase store;

    private TransportRuntimeHolder(Context context) {
        this.context = context;
    }

    // Later calls keep the first runtime, so every transport shares one event store.
    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportRuntimeHolder.class) {
                if (instance == null) {
                    // The application context outlives the caller's context, so the singleton
                    // keeps it; the passed context is kept only when getApplicationContext returns
                    // null.
                    Context app = context.getApplicationContext();
                    instance = new TransportRuntimeHolder(app != null ? app : context);
                }
            }
        }
    }

    public static TransportRuntimeHolder getInstance() {
        // The field is read once, so the null check and the return see the same runtime; this
        // throws until initialize has run.
        TransportRuntimeHolder runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }

    public Factory newFactory(BackendDestination destination) {
        return new Factory(this, destination);
    }

    synchronized void enqueue(String backend, String transport, TransportEncoding encoding, byte[] payload) {
        // Because enqueue is synchronized, only one thread can open the store. CREATE TABLE IF NOT
        // EXISTS leaves an existing table and its queued rows as they are.
        if (store == null) {
            store = context.openOrCreateDatabase("com.google.android.datatransport.events", Context.MODE_PRIVATE, null);
            store.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, transport_name TEXT NOT NULL, encoding TEXT NOT NULL, payload BLOB NOT NULL, timestamp_ms INTEGER NOT NULL)");
        }
        ContentValues row = new ContentValues();
        row.put("backend_name", backend);
        row.put("transport_name", transport);
        row.put("encoding", encoding.name);
        row.put("payload", payload);
        row.put("timestamp_ms", System.currentTimeMillis());
        // insertOrThrow throws on a failed insert instead of returning -1, so the failure reaches
        // the caller of send.
        store.insertOrThrow("events", null, row);
    }

    /** Makes transports that send to one destination. */
    public static final class Factory {
        public final TransportRuntimeHolder runtime;
        public final BackendDestination destination;

        Factory(TransportRuntimeHolder runtime, BackendDestination destination) {
            this.runtime = runtime;
            this.destination = destination;
        }

        // The transformer turns each payload into the bytes stored for it.
        public Transport getTransport(String name, TransportEncoding encoding, ErrorEventSource transformer) {
            // TransportEncoding equality compares names only, so an unsupported encoding is
            // rejected here, when the transport is made, rather than on each send.
            if (!destination.supportedEncodings.contains(encoding)) {
                throw new IllegalArgumentException(String.format("%s is not supported by this factory. Supported encodings are: %s.", encoding, destination.supportedEncodings));
            }
            return new Transport(this, name, encoding, transformer);
        }
    }

    /** Sends payloads of one named log source. */
    public static final class Transport {
        public final Factory factory;
        public final String name;
        public final TransportEncoding encoding;
        public final ErrorEventSource transformer;

        Transport(Factory factory, String name, TransportEncoding encoding, ErrorEventSource transformer) {
            this.factory = factory;
            this.name = name;
            this.encoding = encoding;
            this.transformer = transformer;
        }

        public void send(Object payload) {
            // The transformer must return a byte array; any other type fails the cast, and a null
            // reaches the NOT NULL payload column and makes the insert throw.
            byte[] bytes = (byte[]) transformer.apply(payload);
            factory.runtime.enqueue(factory.destination.name, name, encoding, bytes);
        }
    }
}
