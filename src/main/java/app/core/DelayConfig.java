package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializers chosen by kind, like the other kind-switch lambdas.
 */
public final class DelayConfig extends Lambda<Object> implements Function0<Object> {
    public final int kind;

    public DelayConfig(int kind) {
        // Arity 0, matching Function0.
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                // The language settings, made once behind LanguagePreferences.cache.
                return new LanguagePreferences();
            default:
                // Only kind 5 has an initializer; any other kind throws on invoke.
                throw new IllegalStateException("No initializer for kind " + this.kind);
        }
    }
}
