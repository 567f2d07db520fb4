/*
 * BaseException whose creation walks no stack, which makes it cheap to build and throw; its stack
 * trace stays empty, while the message and cause are kept.
 */
package app.core;

public final class LightweightException extends BaseException {
    // Skips stack trace capture
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }

    public LightweightException(String str) {
        super(str);
    }

    public LightweightException(String str, Throwable th) {
        super(str, th);
    }
}
