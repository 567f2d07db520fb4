package app.core;

import kotlin.coroutines.CoroutineContext;

/**
 * The key of the element that marks the context of a coroutine started undispatched (kotlinx
 * keeps its own marker private); CoroutineContextKt looks for it before walking the frames.
 */
public final class UndispatchedKey implements CoroutineContext.Key<CoroutineContext.Element> {
    /**
     * Keys are matched with equals, left as identity here, so only this instance finds the
     * element.
     */
    public static final UndispatchedKey INSTANCE = new UndispatchedKey();

    private UndispatchedKey() {
    }
}
