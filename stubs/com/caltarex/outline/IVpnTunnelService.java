// Stand-in for the Outline tunnel library's com.caltarex.outline.IVpnTunnelService (an AIDL
// interface): the binder of VpnTunnelService. Transactions: 1 startTunnel(TunnelConfig),
// 2 stopTunnel(String), 3 isRunning(String); each reply carries an int.
package com.caltarex.outline;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IVpnTunnelService extends IInterface {
    String DESCRIPTOR = "com.caltarex.outline.IVpnTunnelService";

    int startTunnel(TunnelConfig config) throws RemoteException;

    int stopTunnel(String tunnelId) throws RemoteException;

    boolean isRunning(String tunnelId) throws RemoteException;

    abstract class Stub extends Binder implements IVpnTunnelService {
        static final int TRANSACTION_startTunnel = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_stopTunnel = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_isRunning = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_startTunnel: {
                    data.enforceInterface(DESCRIPTOR);
                    TunnelConfig config = data.readInt() != 0 ? TunnelConfig.CREATOR.createFromParcel(data) : null;
                    int result = startTunnel(config);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_stopTunnel: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = stopTunnel(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_isRunning: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean running = isRunning(data.readString());
                    reply.writeNoException();
                    reply.writeInt(running ? 1 : 0);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
