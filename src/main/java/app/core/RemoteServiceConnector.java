package app.core;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps a remote service bound while calls need it: its connection is a TunnelServiceConnection
 * of another kind than 0, which hands the binder (BinderConnectedTask) and the disconnect to the
 * handler; ServiceConnectionTask kind 0 unbinds once the last pending call ends, kind 1 lets go
 * of a service whose process died. Calls that wait for the binder sit in waitingCalls.
 */
public final class RemoteServiceConnector {
    public final Context context;
    public final ServiceLogger logger;
    /**
     * Guards waitingCalls; finishPendingCalls takes it before reading or clearing the list.
     */
    public final Object lock = new Object();
    /**
     * Calls still in flight; the kind 0 task unbinds once this reaches zero.
     */
    public final AtomicInteger pendingCalls = new AtomicInteger();
    public final ArrayList<Runnable> waitingCalls = new ArrayList<>();
    public final DeathWatcher deathRecipient = new DeathWatcher(this);
    public ServiceConnection connection;
    public BinderService service;
    public boolean bound;
    private Handler handler;

    public RemoteServiceConnector(Context context, String tag) {
        this.context = context;
        this.logger = new ServiceLogger(tag);
    }

    /** The connector's own worker thread, started on first use, so binder work stays off the main thread. */
    public final synchronized Handler getHandler() {
        // The method is synchronized, so concurrent first calls start only one thread.
        if (this.handler == null) {
            // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND, which keeps binder work below UI
            // priority.
            HandlerThread thread = new HandlerThread(this.logger.tag, 10);
            thread.start();
            this.handler = new Handler(thread.getLooper());
        }
        return this.handler;
    }

    /** Drops the calls still waiting for the binder: the service they waited for is gone. */
    public final void finishPendingCalls() {
        synchronized (this.lock) {
            if (!this.waitingCalls.isEmpty()) {
                this.logger.log("Dropping " + this.waitingCalls.size() + " calls waiting for the service.");
            }
            // The dropped Runnables are never run.
            this.waitingCalls.clear();
        }
    }
}
