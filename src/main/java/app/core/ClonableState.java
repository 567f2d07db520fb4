/*
 * Message builder whose clone returns copy() and whose getDelegate exposes the message it wraps.
 */
package app.core;

public final class ClonableState extends MessageBuilder implements MessageSource {
    @Override
    public final ProtoMessage getDelegate() {
        return this.delegate;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public ClonableState(ProtoMessage message) {
        super(message);
    }
}
