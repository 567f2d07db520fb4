/*
 * Forwards each onResultReceived call, code and Bundle unchanged, to the wrapped ResultReceiver's
 * c method.
 */
package app.core;

import android.os.Bundle;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverStub extends ResultReceiverBinder {
    public final ResultReceiver receiver;

    public ResultReceiverStub(ResultReceiver receiver) {
        super();
        this.receiver = receiver;
        // Registers this object under ResultReceiverContract.DESCRIPTOR, so local interface
        // lookups with that descriptor return it.
        attachInterface(this, ResultReceiverContract.DESCRIPTOR);
    }

    @Override
    public final void onResultReceived(int i, Bundle bundle) {
        this.receiver.c(i, bundle);
    }
}
