/*
 * Builder for ProtoMessage that exposes its wrapped message through MessageSource; clone goes
 * through the base class's copy.
 */
package app.core;

public final class ProtoMessageBuilder extends MessageBuilder implements MessageSource {
    @Override
    public final ProtoMessage getDelegate() {
        return delegate;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public ProtoMessageBuilder(ProtoMessage message) {
        super(message);
    }
}
