/*
 * Singleton IntValueSource whose getValue always returns the constant -1.
 */
package app.core;

public final class UnspecifiedValue extends IntValueSource {
    public static final UnspecifiedValue INSTANCE = new UnspecifiedValue();

    @Override
    public final int getValue() {
        return -1;
    }
}
