package app.core;

/**
 * The container seen as its scope registry; it has only the root scope, named by rootQualifier.
 */
public abstract class KoinScopeRegistry extends KoinScopeRegistryBase {
    /**
     * One shared qualifier; the root scope's name is always "_root_".
     */
    public static final DefinitionQualifier rootQualifier = new DefinitionQualifier("_root_");

    protected KoinScopeRegistry() {
    }
}
