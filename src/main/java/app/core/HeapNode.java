package app.core;

/**
 * A heap that a task leaves by its index (see DelayedHeapTask.dispose).
 */
public interface HeapNode {
    /**
     * Removes whatever element sits at index from the heap.
     */
    void removeAt(int index);
}
