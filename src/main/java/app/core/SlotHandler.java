package app.core;

/**
 * The handler held in one of HandlerSlots' slots.
 */
public interface SlotHandler {
}
