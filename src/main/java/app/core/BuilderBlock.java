package app.core;

/**
 * The caller's declarations, run once against a fresh SchemaBuilder.
 */
public interface BuilderBlock {
    /**
     * Called once per builder, adding its declarations to the one given.
     */
    void apply(SchemaBuilder builder);
}
