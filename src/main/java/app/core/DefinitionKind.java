package app.core;

/**
 * The definition kinds under the name ConfigAction uses; each maps to the container's Kind.
 */
public enum DefinitionKind {
    Singleton(Kind.Singleton),
    Factory(Kind.Factory),
    Scoped(Kind.Scoped);

    /**
     * The container's own kind, which is passed on to BeanDefinition.
     */
    public final Kind kind;

    DefinitionKind(Kind kind) {
        this.kind = kind;
    }
}
