package app.core;

/**
 * The loaded emoji metadata file, read through its root table.
 */
public final class Metadata {
    /**
     * Every read of the metadata file goes through this root table.
     */
    public final MetadataTable table;

    public Metadata(MetadataTable table) {
        this.table = table;
    }
}
