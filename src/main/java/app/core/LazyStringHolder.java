/*
 * Holds two lazily created values, built by IndexedInitializer with indices 8 and 9.
 * getSecondString computes the second value on first access and casts it to String.
 */
package app.core;

public final class LazyStringHolder {
    public static final LazyStringHolder INSTANCE = new LazyStringHolder();
    public static final LazyValue first;
    public static final LazyValue second;

    static {
        IndexedInitializer firstInitializer = new IndexedInitializer(8);
        first = new LazyValue(firstInitializer);
        IndexedInitializer secondInitializer = new IndexedInitializer(9);
        second = new LazyValue(secondInitializer);
    }

    public static String getSecondString() {
        return (String) second.getValue();
    }
}
