/*
 * Client-side binder proxy for the install-referrer service: it writes a request Bundle, makes
 * transaction 1, and reads the reply Bundle.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class ReferrerServiceProxy
implements ReferrerService,
IInterface {
    public final IBinder remote;

    public ReferrerServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        // Read only for its side effect on the helper class; the value is not used.
        int n = ParcelCodec.marker;
        // A 1 flag precedes the Bundle, matching the reply convention below where 0 means null.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(1, parcel, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
        }
        catch (RuntimeException runtimeException) {
            // The reply is recycled here on failure, because the normal path recycles it only
            // after reading the result.
            reply.recycle();
            throw runtimeException;
        }
        finally {
            parcel.recycle();
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        int n2 = reply.readInt();
        Bundle result = n2 == 0 ? null : creator.createFromParcel(reply);
        reply.recycle();
        return result;
    }
}
