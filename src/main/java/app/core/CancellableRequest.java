/*
 * Requests that report whether they are active, take a result callback, cancel, expose their
 * envelope and copy themselves.
 */
package app.core;

public interface CancellableRequest extends Cloneable {

    boolean isActive();
    void setListener(ResultCallback callback);
    void cancel();
    RequestEnvelope getRequest();
    CancellableRequest copy();
}
