package app.core;

/**
 * A receiver of one value; ActionDispatcher kind 5 hands it Unit.
 */
public interface SingleValueReceiver {
    /**
     * value may be Unit and carry no data; the call is the signal.
     */
    void h(Object value);
}
