package app.core;

/**
 * The binder interface through which a result receiver in another process is handed results.
 */
public interface ResultReceiverContract {
    /**
     * Must match the sender's descriptor exactly, or enforceInterface rejects the call.
     */
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
}
