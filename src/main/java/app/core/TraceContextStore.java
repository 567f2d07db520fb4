package app.core;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The stack of open spans, newest first, each held weakly so an abandoned span does not stay
 * reachable; view loads look through it for an open view load or app start span.
 */
public final class TraceContextStore {
    private static final ThreadLocal<ArrayDeque<WeakReference<Object>>> stacks = ThreadLocal.withInitial(ArrayDeque::new);

    private TraceContextStore() {
    }

    public static Deque getContextStack() {
        return stacks.get();
    }
}
