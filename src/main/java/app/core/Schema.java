package app.core;

/**
 * The description a SchemaBuilder starts from; CodeUtils.createWith hands it to the builder before
 * the caller's block fills the builder in.
 */
public interface Schema {
}
