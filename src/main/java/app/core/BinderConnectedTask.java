package app.core;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Runs on the connector's handler once its service is bound: keeps the binder, watches it for
 * the service's death and lets the calls that waited for it go ahead.
 */
public final class BinderConnectedTask extends PendingTask {
    public final TunnelServiceConnection connection;
    public final IBinder binder;

    public BinderConnectedTask(TunnelServiceConnection connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public final void execute() {
        RemoteServiceConnector connector = (RemoteServiceConnector) this.connection.target;
        // The service is set before the waiting calls run, so each of them finds it.
        connector.service = new ServiceBinderProxy(this.binder);
        connector.logger.log("linkToDeath");
        try {
            this.binder.linkToDeath(connector.deathRecipient, 0);
        } catch (RemoteException e) {
            connector.logger.log("linkToDeath failed: " + e);
        }
        ArrayList<Runnable> calls;
        // The list is copied and cleared under the lock and the calls run outside it, so a call
        // may queue another without deadlock.
        synchronized (connector.lock) {
            calls = new ArrayList<>(connector.waitingCalls);
            connector.waitingCalls.clear();
        }
        for (Runnable call : calls) {
            call.run();
        }
    }
}
