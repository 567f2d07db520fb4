/*
 * Shared Transformer that ignores every value and its continuation and returns Unit at once,
 * without suspending.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpCollector implements Transformer {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override // app.core.Transformer
    public final Object transform(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
