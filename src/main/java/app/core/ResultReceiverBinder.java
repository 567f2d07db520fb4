package app.core;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The local end of a result receiver's binder: transaction 1 carries a result code and an optional
 * Bundle, which are handed to onResultReceived.
 */
public abstract class ResultReceiverBinder extends Binder implements IInterface {
    public abstract void onResultReceived(int resultCode, Bundle resultData);

    @Override
    public IBinder asBinder() {
        // The local object is its own binder.
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Other codes, INTERFACE_TRANSACTION among them, go to Binder's default handling.
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException for a parcel written for another interface descriptor.
        data.enforceInterface(ResultReceiverContract.DESCRIPTOR);
        // The read order must match the write order: code, then presence flag, then Bundle.
        int resultCode = data.readInt();
        // A 0 before the Bundle marks it as absent.
        Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        onResultReceived(resultCode, resultData);
        return true;
    }
}
