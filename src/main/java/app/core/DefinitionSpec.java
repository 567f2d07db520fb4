package app.core;

import kotlin.reflect.KClass;

/**
 * A BeanDefinition built from ConfigAction's names for its parts.
 */
public final class DefinitionSpec extends BeanDefinition {

    public DefinitionSpec(DefinitionQualifier scopeQualifier, KClass primaryType, DefinitionQualifier qualifier, BinaryFunction definition, DefinitionKind kind) {
        // Only the kind is translated; the other parts go to BeanDefinition as given.
        super(scopeQualifier, primaryType, qualifier, definition, kind.kind);
    }
}
