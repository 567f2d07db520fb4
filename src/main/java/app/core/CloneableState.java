/*
 * A StateBuilder that exposes its held state through StateSource; clone() delegates to the base
 * class's copy().
 */
package app.core;

public final class CloneableState extends StateBuilder implements StateSource {
    public CloneableState(StateMessage message) {
        super(message);
    }

    @Override
    public final StateMessage getState() {
        return this.state;
    }

    @Override
    public final Object clone() {
        return copy();
    }
}
