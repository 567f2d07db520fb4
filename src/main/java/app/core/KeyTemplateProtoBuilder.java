package app.core;

/** Builds a KeyTemplateProto on a mutable copy of its default instance. */
public final class KeyTemplateProtoBuilder extends SnapshotBase {
    public KeyTemplateProtoBuilder(KeyTemplateProto defaultInstance) {
        // Every template built here starts from this default instance.
        super(defaultInstance);
    }
}
