/*
 * Finds the current tracked entry for the calling thread from its stack of weak references.
 * currentEntry looks at the top of the stack and drops references that were cleared, as well as
 * spans whose end time is not -1. It returns the first entry that is left, or the shared fallback
 * entry once the stack runs empty.
 */
package app.core;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

public final class ContextStack {

    public static final ContextStack INSTANCE = new ContextStack();

    public static final KindThreadLocal threadLocalStack = new KindThreadLocal(12);

    public static final DefaultContextEntry fallbackStack = new DefaultContextEntry();

    public static Deque getStack() {
        return ((ContextStackHolder) threadLocalStack.get()).stack;
    }

    public static TrackedIdentity currentEntry() {
        Deque stack = getStack();
        TrackedIdentity entry;
        // Each pass either returns the top entry or removes it, so the loop ends at the latest
        // when the stack is empty.
        while (true) {
            ArrayDeque arrayDeque = (ArrayDeque) stack;
            boolean empty = arrayDeque.isEmpty();
            TraceSpan scoped = null;
            entry = null;
            if (empty) {
                break;
            }
            Reference reference = (WeakReference) arrayDeque.peekFirst();
            TrackedIdentity candidate;
            if (reference != null) {
                candidate = (TrackedIdentity) reference.get();
            } else {
                candidate = null;
            }
            if (candidate != null) {
                if (candidate instanceof TraceSpan) {
                    scoped = (TraceSpan) candidate;
                    entry = scoped;
                }
                // Plain entries are taken as they are; scoped ones only while their marker is -1.
                if (entry == null || scoped.getEndTime() == -1L) {
                    entry = candidate;
                    break;
                }
            }
            // Stale entries are removed for good, so later calls on the same thread do not look at
            // them again.
            arrayDeque.removeFirst();
        }
        return entry == null ? fallbackStack : entry;
    }
}
