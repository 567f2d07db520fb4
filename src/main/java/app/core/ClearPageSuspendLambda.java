/*
 * Suspend block that removes one key from a page cache's store. `invoke` builds a fresh copy bound
 * to the given continuation and runs it at once, while `create` copies the cache and key into that
 * copy.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearPageSuspendLambda extends SuspendLambdaBase implements Function2 {
    public final PageCacheHolder cache;
    public final String key;

    public ClearPageSuspendLambda(PageCacheHolder pageCacheHolder, String str, Continuation continuation) {
        // Arity 2 matches the scope and continuation taken by `invoke`.
        super(2, continuation);
        this.cache = pageCacheHolder;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearPageSuspendLambda clearPageSuspendLambda = (ClearPageSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // `invokeSuspend` never suspends, so `invoke` can return Unit directly.
        clearPageSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearPageSuspendLambda(this.cache, this.key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before the store is touched.
        ResultSupport.throwOnFailure(obj);
        this.cache.store.clear(this.key);
        return Unit.INSTANCE;
    }
}
