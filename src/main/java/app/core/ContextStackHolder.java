package app.core;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * One thread's stack of open contexts (spans), newest first, each held through a WeakReference.
 */
public final class ContextStackHolder {
    /**
     * ArrayDeque is not thread-safe and rejects null elements.
     */
    public final Deque stack = new ArrayDeque();
}
