/*
 * One-argument function object that casts its argument to Scope, rejects null, and returns
 * StringUtils.applyTo(prefix, scope). Both variant branches do the same thing, so variant does not
 * change the result.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

public final class PrefixedTransform extends Lambda<Object> implements CheckedChangeListener {
    public final String prefix;
    public final int variant;

    public PrefixedTransform(String prefix, int variant) {
        // The arity passed to Lambda is 1, matching the single argument of invoke.
        super(1);
        this.variant = variant;
        this.prefix = prefix;
    }

    @Override // app.core.CheckedChangeListener
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // An argument that is not a Scope fails here with ClassCastException before the
                // null check is reached.
                Scope scope = (Scope) obj;
                Intrinsics.checkNotNullParameter(scope, "");
                return StringUtils.applyTo(this.prefix, scope);
            }
            default: {
                Scope scope = (Scope) obj;
                Intrinsics.checkNotNullParameter(scope, "");
                return StringUtils.applyTo(this.prefix, scope);
            }
        }
    }
}
