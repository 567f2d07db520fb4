package app.core;

/**
 * Where a payload is delivered; a failed delivery stays in pending, and the retry role of
 * ComponentDelegate (kind 14) delivers it again.
 */
public abstract class DeliveryChannel {
    /**
     * A public field with no lock of its own around reads or writes.
     */
    public Object pending;

    public abstract void deliver(Object payload);
}
