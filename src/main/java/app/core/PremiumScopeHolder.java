/*
 * Coroutine scope for premium work that also carries the premium and user repositories. It
 * resolves both repositories once, at construction, and takes its coroutine context from a scope
 * created on the shared dispatcher defaults.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class PremiumScopeHolder implements CoroutineScope {
    public final CoroutineScope scope;
    public final PremiumRepository repository;
    public final UserRepository accountRepository;

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    // Both repositories are resolved from the shared dependency container.
    public PremiumScopeHolder() {
        // Needs a current dependency context holding both types when the object is constructed.
        PremiumRepository premiumRepository = (PremiumRepository) ((DependencyContainer) DependencyContext.current().container).rootScope.get(Reflections.classOf(PremiumRepository.class), null);
        UserRepository userRepository = (UserRepository) ((DependencyContainer) DependencyContext.current().container).rootScope.get(Reflections.classOf(UserRepository.class), null);
        this.scope = CoroutineFactory.createScope(DispatcherDefaults.SHARED);
        this.repository = premiumRepository;
        this.accountRepository = userRepository;
    }
}
