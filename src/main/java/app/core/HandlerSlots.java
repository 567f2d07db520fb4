package app.core;

/**
 * Two parallel arrays of equal length, pairing each slot's value with its handler.
 */
public final class HandlerSlots {
    public final Object[] values;
    public final SlotHandler[] handlers;

    public HandlerSlots(int handlerCount, Composable composable) {
        this.values = new Object[handlerCount];
        this.handlers = new SlotHandler[handlerCount];
    }
}
