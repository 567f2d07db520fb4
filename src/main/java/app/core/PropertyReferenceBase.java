package app.core;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KCallable;

/**
 * Base of the code's references to one-receiver properties, built on Kotlin's own. Flag bit 2
 * marks a synthetic Java property (a getter seen as a property), which Kotlin reflection cannot
 * handle.
 */
public abstract class PropertyReferenceBase extends PropertyReference1 implements ReflectedMember {
    public final boolean syntheticJava;

    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
        // Only bit 2 is read here; the other bits go to the base class. For example, flags 6 gives
        // true.
        this.syntheticJava = (flags & 2) == 2;
    }

    /**
     * What Kotlin reflection resolves this reference to; without kotlin-reflect that is this
     * reference itself.
     */
    public ReflectedMember resolveReflected() {
        KCallable reflected = getReflected();
        // Any result that is not a ReflectedMember gives back this reference, so callers always
        // get a ReflectedMember.
        return reflected instanceof ReflectedMember ? (ReflectedMember) reflected : this;
    }
}
