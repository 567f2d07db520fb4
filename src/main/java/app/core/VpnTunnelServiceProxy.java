/*
 * The client side of a Binder interface to a VPN tunnel service. Each call writes the interface
 * token and its arguments into a Parcel, runs a blocking transact on remote with that method's
 * transaction code, checks the reply for a remote exception, and then reads an int. Both parcels
 * are obtained for each call and recycled in a finally block.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.caltarex.outline.TunnelConfig;

public final class VpnTunnelServiceProxy implements VpnTunnelServiceInterface {

    /**
     * Must be assigned before any call; three methods transact on it and asBinder returns it.
     */
    public IBinder remote;

    // The tunnel argument is not sent; the service always receives the default tunnel id.
    @Override
    public boolean isRunning(String tunnel) {
        try {
            Parcel data$iv = Parcel.obtain();
            Parcel reply$iv = Parcel.obtain();
            try {
                // The token lets the service side check that the caller targets the same interface
                // descriptor.
                data$iv.writeInterfaceToken("com.caltarex.outline.IVpnTunnelService");
                data$iv.writeString("aloha-outline-tunnel-default");
                // Code 3 is this method's transaction code; flag 0 makes a blocking two-way call
                // that fills reply.
                remote.transact(3, data$iv, reply$iv, 0);
                // readException rethrows any exception the service wrote into the reply before the
                // result is read.
                reply$iv.readException();
                // Any nonzero int in the reply counts as running.
                return reply$iv.readInt() != 0;
            } finally {
                // Recycling in finally returns both parcels to the pool even when transact or
                // readException throws.
                reply$iv.recycle();
                data$iv.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int startTunnel(TunnelConfig tunnelConfig) {
        try {
            Parcel data$iv = Parcel.obtain();
            Parcel reply$iv = Parcel.obtain();
            try {
                data$iv.writeInterfaceToken("com.caltarex.outline.IVpnTunnelService");
                // The leading 1 follows the AIDL convention for a non-null parcelable, followed by
                // the config's own fields; a null tunnelConfig fails at writeToParcel.
                data$iv.writeInt(1);
                tunnelConfig.writeToParcel(data$iv, 0);
                remote.transact(1, data$iv, reply$iv, 0);
                reply$iv.readException();
                return reply$iv.readInt();
            } finally {
                reply$iv.recycle();
                data$iv.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // The tunnel argument is not sent; the service always receives the default tunnel id.
    @Override
    public int stopTunnel(String tunnel) throws RemoteException {
        // Unlike the other two calls, this method declares RemoteException instead of rethrowing
        // it unchecked.
        Parcel data$iv = Parcel.obtain();
        Parcel reply$iv = Parcel.obtain();
        try {
            data$iv.writeInterfaceToken("com.caltarex.outline.IVpnTunnelService");
            data$iv.writeString("aloha-outline-tunnel-default");
            remote.transact(2, data$iv, reply$iv, 0);
            reply$iv.readException();
            return reply$iv.readInt();
        } finally {
            reply$iv.recycle();
            data$iv.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    // Rethrows checked exceptions (such as RemoteException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
