package app.core;

/**
 * Builder of the lite messages that name it by kind (5: VersionProto); like the other
 * BaseWrapper builders it works on a mutable instance of its message's type.
 */
public final class VariantProxy extends BaseWrapper {
    public final int kind;

    public VariantProxy(Body defaultInstance, int kind) {
        super(defaultInstance);
        this.kind = kind;
    }
}
