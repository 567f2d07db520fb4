package app.core;

/**
 * Common type of the code's callables: callable references (ReflectiveHolder) and the callbacks
 * handed to asynchronous calls.
 */
public interface Callback {
}
