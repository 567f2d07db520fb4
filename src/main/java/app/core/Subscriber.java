package app.core;

/**
 * A party waiting on a ResultSink's result; ThrowableConsumer only checks that it is there.
 */
public interface Subscriber {
}
