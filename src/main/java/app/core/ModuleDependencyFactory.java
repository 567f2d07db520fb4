package app.core;

import java.util.Objects;

/**
 * Definition bodies selected by kind, like DependencyFactory; kind 0 (the only one registered)
 * builds a PremiumFeatureObserver.
 */
public final class ModuleDependencyFactory implements BinaryFunction {
    public final int kind;

    public ModuleDependencyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The container always passes its scope and the lookup's parameters.
        Objects.requireNonNull((DependencyScope) obj, "$this$factory");
        // Both checks throw NullPointerException naming the parameter, before anything is built.
        Objects.requireNonNull((InjectionParameters) obj2, "it");
        // Every kind builds a PremiumFeatureObserver; another kind needs its own case.
        switch (this.kind) {
            default:
                return new PremiumFeatureObserver();
        }
    }
}
