package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The crash reporter's callback state: the callbacks the app registered, run before an error
 * report is stored and before a report is sent. Copy-on-write, since reports read it from
 * background threads while the app may add callbacks.
 */
public final class DeviceInfoSource {
    public final CopyOnWriteArrayList<Object> onErrorCallbacks = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<Object> onSendCallbacks = new CopyOnWriteArrayList<>();
}
