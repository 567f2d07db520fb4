/*
 * Creates one of two components from a dependency container, and the kind fixed at construction
 * picks which. Kind 0 builds a MessagingClient from the container's Context, a provider, a
 * deferred value and the Executor found under the stored key. Any other kind passes that key and
 * the container to FirebaseMessagingRegistrar.a.
 */
package app.core;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.concurrent.Executor;

public final class ComponentFactory implements ComponentCreator {
    public final int kind;
    public final ComponentKey executor;

    public ComponentFactory(ComponentKey qualified, int i) {
        this.kind = i;
        this.executor = qualified;
    }

    @Override
    public final Object createComponent(DependencyContainer componentContainer) {
        switch (this.kind) {
            case 0:
                return new MessagingClient((Context) componentContainer.get(Context.class), ((com.google.firebase.a) componentContainer.get(com.google.firebase.a.class)).c(), componentContainer.getProvider(ComponentKey.unqualified(StringsJVM.class)), componentContainer.getDeferred(StoppableCoroutine.class), (Executor) componentContainer.getQualified(this.executor));
            default:
                return FirebaseMessagingRegistrar.a(this.executor, componentContainer);
        }
    }

    /**
     * A creator of the given kind that needs no executor key.
     */
    public ComponentFactory(int i) {
        this(null, i);
    }
}
