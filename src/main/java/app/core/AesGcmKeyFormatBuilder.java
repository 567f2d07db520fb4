package app.core;

/** Builds a AesGcmKeyFormat on a mutable copy of its default instance. */
public final class AesGcmKeyFormatBuilder extends SnapshotBase {
    /**
     * Edits go to the copy, so the default instance itself stays unchanged.
     */
    public AesGcmKeyFormatBuilder(AesGcmKeyFormat defaultInstance) {
        super(defaultInstance);
    }
}
