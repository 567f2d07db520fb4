package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineContextKt {
    private static final String DEBUG_THREAD_NAME_SEPARATOR = " @";

    /**
     * Takes the plain plus when neither context holds an element matching the fold predicate.
     * Otherwise both sides are refolded before merging.
     */
    public static final CoroutineContext mergeContexts(CoroutineContext context, CoroutineContext addedContext, boolean isNewCoroutine) {
        boolean contextMatches = ((Boolean) context.fold(Boolean.FALSE, new KoinDefinitionFactory(9))).booleanValue();
        boolean addedMatches = ((Boolean) addedContext.fold(Boolean.FALSE, new KoinDefinitionFactory(9))).booleanValue();
        if (!contextMatches && !addedMatches) {
            return context.plus(addedContext);
        }
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        CoroutineContext foldedContext = (CoroutineContext) context.fold(emptyContext, new KoinDefinitionFactory(10));
        CoroutineContext foldedAdded = addedContext;
        // addedContext is refolded only when it has matching elements itself. If only context
        // matched, addedContext is appended unchanged.
        if (addedMatches) {
            foldedAdded = (CoroutineContext) addedContext.fold(emptyContext, new KoinDefinitionFactory(11));
        }
        return foldedContext.plus(foldedAdded);
    }

    public static final CoroutineContext newCoroutineContext(ContextScope scope, CoroutineContext context) {
        CoroutineContext mergedContext = mergeContexts(scope.getCoroutineContext(), context, true);
        Dispatcher defaultDispatcher = DefaultDispatchers.defaultDispatcher;
        // The default dispatcher is added only when the merged context carries no dispatcher, so
        // an explicit one is never replaced.
        return (mergedContext == defaultDispatcher || mergedContext.get(ContextKeys.dispatcherKey) != null) ? mergedContext : mergedContext.plus(defaultDispatcher);
    }

    /**
     * Returns null when continuation is not a stack frame or the context lacks the undispatched
     * marker. The found frame records context and oldValue.
     */
    public static final UndispatchedFrame updateUndispatchedCompletion(Continuation continuation, CoroutineContext context, Object oldValue) {
        if (!(continuation instanceof StackFrame)) {
            return null;
        }
        if (context.get(UndispatchedKey.INSTANCE) == null) {
            return null;
        }
        UndispatchedFrame completion = null;
        StackFrame frame = (StackFrame) continuation;
        // Walk up the caller frames until an undispatched frame is found; a dispatched frame ends the search.
        while (!(frame instanceof DispatchedFrame)) {
            frame = frame.getCallerFrame();
            if (frame == null) {
                break;
            }
            if (frame instanceof UndispatchedFrame) {
                completion = (UndispatchedFrame) frame;
                break;
            }
        }
        if (completion != null) {
            completion.saveThreadContext(context, oldValue);
        }
        return completion;
    }
}
