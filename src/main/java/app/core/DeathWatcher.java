package app.core;

import android.os.IBinder;

/**
 * Told when the process of a connector's bound service dies; the connector then lets go of the
 * service on its handler (ServiceConnectionTask kind 1).
 */
public final class DeathWatcher implements IBinder.DeathRecipient {
    public final Object connector;

    public DeathWatcher(RemoteServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public final void binderDied() {
        // The connector is held as Object and cast back here.
        RemoteServiceConnector connector = (RemoteServiceConnector) this.connector;
        connector.logger.log("reportBinderDeath");
        // binderDied runs on a binder thread, so the release is posted to the connector's handler
        // instead of done here.
        connector.getHandler().post(new ServiceConnectionTask(this, 1));
    }
}
