/*
 * Single-argument lambda used as an initializer: it checks that its receiver is Extras and returns
 * a new HandlesProvider on each call.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

public final class InitializerFactory extends Lambda<Object> implements ConnectionErrorHandler {

    /**
     * An arity of 1 matches the single receiver that invoke takes.
     */
    public static final InitializerFactory FACTORY = new InitializerFactory(1);

    @Override
    public final Object invoke(Object receiver) {
        // The cast throws ClassCastException when the receiver is not Extras.
        Checks.checkParameter((Extras) receiver, "$this$initializer");
        return new HandlesProvider();
    }

    public InitializerFactory(int i) {
        super(i);
    }
}
