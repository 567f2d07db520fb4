package app.core;

/** Builds a KeyConfig on a mutable copy of its default instance. */
public final class KeyConfigBuilder extends SnapshotBase {
    public KeyConfigBuilder(KeyConfig defaultInstance) {
        super(defaultInstance);
    }
}
