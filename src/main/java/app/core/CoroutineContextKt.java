/*
 * Builds coroutine contexts for new coroutines and links undispatched coroutines to the thread
 * context they must restore. mergeContexts combines a parent context with an added one, switching
 * to element-wise folding when the KoinDefinitionFactory(9) fold flags either side.
 * newCoroutineContext builds on that merge and supplies the shared default dispatcher when no
 * interceptor is present. updateUndispatchedCompletion is independent of both: it searches the
 * continuation's caller frames and records the context and old value on the first undispatched
 * coroutine it finds.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DispatchedCoroutine;
import kotlinx.coroutines.UndispatchedCoroutine;

public abstract class CoroutineContextKt {
    private static final String DEBUG_THREAD_NAME_SEPARATOR = " @";

    public static final CoroutineContext mergeContexts(CoroutineContext context, CoroutineContext addedContext, boolean isNewCoroutine) {
        // Each fold starts from FALSE and yields a Boolean from KoinDefinitionFactory(9). The
        // result decides whether that context takes the element-wise path below.
        boolean contextMatches = ((Boolean) context.fold(Boolean.FALSE, new KoinDefinitionFactory(9))).booleanValue();
        boolean addedMatches = ((Boolean) addedContext.fold(Boolean.FALSE, new KoinDefinitionFactory(9))).booleanValue();
        if (!contextMatches && !addedMatches) {
            // With neither flag set, ordinary plus applies, and elements of addedContext replace
            // those with the same key.
            return context.plus(addedContext);
        }
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // Both folds start from the empty context, so each result holds only what the factory
        // returns. addedContext is refolded only when it was flagged itself; otherwise it is added
        // unchanged.
        CoroutineContext foldedContext = (CoroutineContext) context.fold(emptyContext, new KoinDefinitionFactory(10));
        CoroutineContext foldedAdded = addedContext;
        if (addedMatches) {
            foldedAdded = (CoroutineContext) addedContext.fold(emptyContext, new KoinDefinitionFactory(11));
        }
        return foldedContext.plus(foldedAdded);
    }

    public static final CoroutineContext newCoroutineContext(CoroutineScope scope, CoroutineContext context) {
        CoroutineContext mergedContext = mergeContexts(scope.getCoroutineContext(), context, true);
        DispatcherBase defaultDispatcher = DispatcherHolder.defaultDispatcher;
        // A context that already has a ContinuationInterceptor is returned as is; otherwise the
        // default dispatcher is added. The identity check skips the key lookup when the merged
        // context is the default dispatcher itself.
        return (mergedContext == defaultDispatcher || mergedContext.get(ContinuationInterceptor.Key) != null) ? mergedContext : mergedContext.plus(defaultDispatcher);
    }

    public static final UndispatchedCoroutine updateUndispatchedCompletion(Continuation continuation, CoroutineContext context, Object oldValue) {
        if (!(continuation instanceof CoroutineStackFrame)) {
            return null;
        }
        // Returns null without walking any frames unless the context carries the UndispatchedKey
        // element.
        if (context.get(UndispatchedKey.INSTANCE) == null) {
            return null;
        }
        UndispatchedCoroutine completion = null;
        CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
        // Walk up the caller frames until an undispatched frame is found; a dispatched frame ends the search.
        while (!(frame instanceof DispatchedCoroutine)) {
            // The starting frame is only tested as DispatchedCoroutine. The UndispatchedCoroutine
            // test applies to callers alone, so the starting frame is never taken as the
            // completion. A null caller ends the walk with no completion.
            frame = frame.getCallerFrame();
            if (frame == null) {
                break;
            }
            if (frame instanceof UndispatchedCoroutine) {
                completion = (UndispatchedCoroutine) frame;
                break;
            }
        }
        if (completion != null) {
            // Only a found coroutine records the context and old value; otherwise the method
            // returns null.
            completion.saveThreadContext(context, oldValue);
        }
        return completion;
    }
}
