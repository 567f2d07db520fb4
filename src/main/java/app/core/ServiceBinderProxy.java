/*
 * Exposes a raw IBinder as a BinderService and IInterface; asBinder returns the wrapped binder as
 * is.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceBinderProxy implements BinderService, IInterface {
    public final IBinder binder;

    public ServiceBinderProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

}
