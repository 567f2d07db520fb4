package app.core;

public final class ClonableState extends ProtoMessageBuilder implements ProtoBuilder {
    @Override
    public final ProtoMessage getDelegate() {
        return this.instance;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public ClonableState(ProtoMessage message) {
        super(message);
    }
}
