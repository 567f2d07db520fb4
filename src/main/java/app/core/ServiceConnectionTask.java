/*
 * Deferred task that releases a bound remote service, with type choosing the action. Type 0 drops
 * one pending call and unbinds once none remain. Any other type detaches a DeathWatcher's death
 * recipient and marks the connector unbound. Both act on a RemoteServiceConnector's service, bound
 * and connection state.
 */
package app.core;

public final class ServiceConnectionTask extends PendingTask {
    public final int type;
    public final Object target;

    public ServiceConnectionTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void execute() {
        Object lock;
        switch (this.type) {
            case 0:
                lock = ((RemoteServiceConnector) this.target).lock;
                // The connector's lock serializes this check-and-unbind with other users of the
                // same connection.
                synchronized (lock) {
                    // Decrements only when the count is positive. From 2 it drops to 1 and the
                    // connection stays open. From 1 it drops to 0, and from 0 it is left alone;
                    // both cases unbind.
                    if (((RemoteServiceConnector) this.target).pendingCalls.get() > 0 && ((RemoteServiceConnector) this.target).pendingCalls.decrementAndGet() > 0) {
                        ((RemoteServiceConnector) this.target).logger.log("Leaving the connection open for other ongoing calls.");
                    } else {
                        RemoteServiceConnector connector = (RemoteServiceConnector) this.target;
                        // Unbinds only if a service is attached. In every case this branch still
                        // calls finishPendingCalls.
                        if (connector.service != null) {
                            connector.logger.log("Unbind from service.");
                            RemoteServiceConnector connector2 = (RemoteServiceConnector) this.target;
                            connector2.context.unbindService(connector2.connection);
                            RemoteServiceConnector connector3 = (RemoteServiceConnector) this.target;
                            // Resets all three fields, so a later bind starts without a stale
                            // service or connection.
                            connector3.bound = false;
                            connector3.service = null;
                            connector3.connection = null;
                        }
                        ((RemoteServiceConnector) this.target).finishPendingCalls();
                    }
                }
                return;
            default:
                DeathWatcher deathWatcher = (DeathWatcher) this.target;
                RemoteServiceConnector connector4 = (RemoteServiceConnector) deathWatcher.connector;
                connector4.logger.log("unlinkToDeath");
                ((ServiceBinderProxy) connector4.service).binder.unlinkToDeath(connector4.deathRecipient, 0);
                ((RemoteServiceConnector) deathWatcher.connector).service = null;
                ((RemoteServiceConnector) deathWatcher.connector).bound = false;
                return;
        }
    }
}
