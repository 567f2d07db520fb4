package app.core;

/**
 * A heap that a task leaves by its index (see DelayedTask2.dispose).
 */
public interface HeapNode {
    void removeAt(int index);
}
