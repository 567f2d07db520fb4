package app.core;

/**
 * The receiver of one type(...) block of an applyInsetter configuration: the inset types it is
 * for (bits as FilterConfigurator sets them) and, through TypeConfig, the sides they are applied
 * to. result is the configurator's key after the block.
 */
public final class TypeFilterBuilder extends TypeConfig {
    public final int types;
    public TypeKey result;

    public TypeFilterBuilder(int types, TypeKey key) {
        // A block with no inset type would apply to nothing, so it is refused at once.
        if (types == 0) {
            throw new IllegalArgumentException("A type is required");
        }
        this.types = types;
        // Starts as the key passed in until the block changes it.
        this.result = key;
    }
}
