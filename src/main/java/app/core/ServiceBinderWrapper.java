package app.core;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * Sends requests to a media browser service through the messenger it handed over.
 */
public final class ServiceBinderWrapper {
    // The protocol version this client speaks, sent with every request.
    private static final int CLIENT_VERSION = 1;
    private final Messenger messenger;

    public ServiceBinderWrapper(Messenger messenger) {
        this.messenger = messenger;
    }

    /**
     * One request: the code says what is asked (7 unregisters the client), the callbacks
     * messenger is where the service answers.
     */
    public void sendRequest(int what, Bundle data, Messenger callbacksMessenger) throws RemoteException {
        // Taken from the shared message pool and handed to the messenger; it is not touched after
        // send.
        Message message = Message.obtain();
        message.what = what;
        // arg1 carries the version, and what carries the request code.
        message.arg1 = CLIENT_VERSION;
        message.setData(data);
        message.replyTo = callbacksMessenger;
        this.messenger.send(message);
    }
}
