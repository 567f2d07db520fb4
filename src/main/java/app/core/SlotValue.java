package app.core;

/**
 * A value kept in one slot of a ResizableAtomicArray.
 */
public interface SlotValue {
}
