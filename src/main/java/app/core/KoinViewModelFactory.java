package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Makes the view models the app defines in its DI container: the definition registered for the
 * asked class builds it, with the container's other definitions at hand (Koin's
 * KoinViewModelFactory). The provider keeps what it makes in the owner's store.
 */
public final class KoinViewModelFactory implements ViewModelProvider.Factory {
    public final DependencyScope scope;

    public KoinViewModelFactory(DependencyScope scope) {
        this.scope = scope;
    }

    /**
     * The factory of a screen's view models: the screen's scope is the container's, since the
     * container has only its root scope.
     */
    public static KoinViewModelFactory of(Object screen) {
        // Any screen gets the container's root scope.
        return new KoinViewModelFactory(CoroutineLaunchersKt.getScope(screen));
    }

    @Override
    public ViewModel create(Class<?> modelClass) {
        try {
            // A class with no definition throws NoDefinitionFoundException, which is caught below.
            return (ViewModel) this.scope.get(JvmClassMappingKt.getKotlinClass(modelClass), null);
        } catch (DependencyScope.NoDefinitionFoundException e) {
            // A view model the container has no definition for, that needs no arguments, is made
            // directly (the lifecycle library's NewInstanceFactory); it resolves its own
            // dependencies from the container.
            try {
                // Only a public no-argument constructor works; getConstructor finds no other.
                return (ViewModel) modelClass.getConstructor().newInstance();
            } catch (ReflectiveOperationException noConstructor) {
                // The lookup failure is rethrown, not the reflection one, so the missing
                // definition is what shows.
                throw e;
            }
        }
    }
}
