/*
 * Builder tied to a MessageBase owner; it exposes that owner and implements clone by returning
 * duplicate() from its base.
 */
package app.core;

public final class CloneableWrapper
extends BuilderBase
implements MessageOwner {
    public CloneableWrapper(MessageBase owner) {
        super(owner);
    }

    @Override
    public final MessageBase getOwner() {
        return this.owner;
    }

    @Override
    public final Object clone() {
        return this.duplicate();
    }
}
