package app.core;

/**
 * Copies are made by the base class copy(), so clone returns a builder over the same message
 * contents.
 */
public final class CloneableWrapper2 extends MessageBuilder implements MessageSource {
    @Override
    public final ProtoMessage getDelegate() {
        return delegate;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public CloneableWrapper2(ProtoMessage message) {
        super(message);
    }
}
