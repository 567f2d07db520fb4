package app.core;

/**
 * Collects what a BuilderBlock declares for one schema; it keeps the schema it was made for so the
 * block can read it.
 */
public final class SchemaBuilder {
    public final Schema schema;

    public SchemaBuilder(Schema schema) {
        // Fixed at construction: the same schema that createWith passed in.
        this.schema = schema;
    }
}
