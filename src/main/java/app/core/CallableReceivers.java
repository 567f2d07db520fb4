package app.core;

import kotlin.jvm.internal.CallableReference;

/**
 * Receivers that callable references are built with.
 */
public final class CallableReceivers {
    /** Kotlin's marker for a reference with no bound receiver. */
    public static final Object NONE = CallableReference.NO_RECEIVER;

    /**
     * Never instantiated; the class only holds the constant.
     */
    private CallableReceivers() {
    }
}
