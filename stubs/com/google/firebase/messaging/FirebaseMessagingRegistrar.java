// Stand-in for Firebase messaging's com.google.firebase.messaging.FirebaseMessagingRegistrar
// (renamed factory as the app's copy calls it): the component it registers for a container.
package com.google.firebase.messaging;

public final class FirebaseMessagingRegistrar {
    public final Object executorKey;
    public final Object container;

    private FirebaseMessagingRegistrar(Object executorKey, Object container) {
        this.executorKey = executorKey;
        this.container = container;
    }

    /** The registrar's component for the container, running on the executor the key names. */
    public static Object a(Object executorKey, Object container) {
        return new FirebaseMessagingRegistrar(executorKey, container);
    }
}
