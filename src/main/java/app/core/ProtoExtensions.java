package app.core;

/**
 * The protobuf extension registry passed to parseFrom. Key protos declare no extensions, so the
 * empty registry is the only one the code needs.
 */
public final class ProtoExtensions {
    /**
     * One shared empty registry; the private constructor keeps it the only instance.
     */
    private static final ProtoExtensions EMPTY = new ProtoExtensions();

    private ProtoExtensions() {
    }

    public static ProtoExtensions empty() {
        return EMPTY;
    }
}
