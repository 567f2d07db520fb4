package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Process-wide marker objects. keyAccess is the token that must be shown to read or wrap secret
 * key bytes, so only code holding it (the key parsers) can turn raw bytes into key material.
 */
public final class SharedInstances {
    /**
     * Compared by identity. The private constructor means no other instance exists to pass the
     * check.
     */
    public static final SharedInstances keyAccess = new SharedInstances();

    /** The context key an exception-handler element registers under, kotlinx's own. */
    public static final CoroutineContext.Key<CoroutineExceptionHandler> handlerKey = CoroutineExceptionHandler.Key;

    private SharedInstances() {
    }
}
