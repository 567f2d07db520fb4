package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

/**
 * The push-messaging client of one Firebase app: its context, its storage key, the components
 * it asks for when it needs them, and the executor its work runs on.
 */
public final class MessagingClient {
    public final Context context;
    /**
     * Keeps one Firebase app's stored state apart from another's.
     */
    public final String persistenceKey;
    /**
     * The providers are called when a value is needed, so what they give can change between calls.
     */
    public final Function0<Object> userAgentProvider;
    public final Function0<Object> heartbeatProvider;
    /**
     * The client's work runs here, off the caller's thread.
     */
    public final Executor executor;

    public MessagingClient(Context context, String persistenceKey, Function0<Object> userAgentProvider, Function0<Object> heartbeatProvider, Executor executor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.userAgentProvider = userAgentProvider;
        this.heartbeatProvider = heartbeatProvider;
        this.executor = executor;
    }
}
