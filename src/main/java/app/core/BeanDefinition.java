package app.core;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * One registration: the type it answers for, its optional qualifier, the function that builds
 * the instance and whether that instance is shared (Singleton) or built per lookup (Factory).
 */
public class BeanDefinition {
    public final Qualifier scopeQualifier;
    public final KClass primaryType;
    public final Qualifier qualifier;
    public final BinaryFunction definition;
    public final Kind kind;

    public BeanDefinition(Qualifier scopeQualifier, KClass primaryType, Qualifier qualifier, BinaryFunction definition, Kind kind) {
        this.scopeQualifier = scopeQualifier;
        this.primaryType = primaryType;
        this.qualifier = qualifier;
        this.definition = definition;
        this.kind = kind;
    }

    /**
     * The key a lookup of this type and qualifier uses; the qualifier part is empty without one.
     */
    public static String indexKey(KClass type, Qualifier qualifier, Qualifier scopeQualifier) {
        // Without a qualifier the middle part is empty, e.g. app.core.BillingRepository::S for
        // scope qualifier S; scopeQualifier must not be null.
        String qualifierValue = qualifier == null ? "" : qualifier.getValue();
        return JvmClassMappingKt.getJavaClass(type).getName() + ':' + qualifierValue + ':' + scopeQualifier.getValue();
    }

    public final String indexKey() {
        return indexKey(this.primaryType, this.qualifier, this.scopeQualifier);
    }

    @Override
    public String toString() {
        // The scope qualifier is left out here, so definitions that differ only by scope print
        // alike.
        String qualifierPart = this.qualifier == null ? "" : ",qualifier:" + this.qualifier.getValue();
        return "[" + this.kind + ":'" + JvmClassMappingKt.getJavaClass(this.primaryType).getName() + "'" + qualifierPart + "]";
    }
}
