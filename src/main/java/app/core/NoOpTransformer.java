/*
 * A shared three-argument function that ignores its inputs and always returns null.
 */
package app.core;

public final class NoOpTransformer implements TriFunction {
    public static final NoOpTransformer INSTANCE = new NoOpTransformer();

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        return null;
    }
}
