/*
 * Packages one remote call as a Callable. call invokes zzg on client.g with the API version, the
 * package name of client.e, the item id and type, a null fifth argument and the extras, then
 * returns its result. A RemoteException propagates to whoever runs the task.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class ServiceCallTask implements Callable {
    public final ia client;
    public final int apiVersion;
    public final String itemId;
    public final String itemType;
    public final Bundle extras;

    public ServiceCallTask(ia client, int apiVersion, String itemId, String itemType, ma request, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.itemId = itemId;
        this.itemType = itemType;
        this.extras = extras;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws RemoteException {
        return this.client.g.zzg(this.apiVersion, this.client.e.getPackageName(), this.itemId, this.itemType, null, this.extras);
    }
}
