/*
 * Lazily creates one ScopedInstance and returns it on every later get, using double-checked
 * locking on the volatile instance field with UNINITIALIZED as the not-yet-created marker.
 */
package app.core;

public final class SingletonProvider implements ComponentInstanceProvider {

    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile ValueDispatcher factory;


    @Override
    public final Object get() {
        Object local = instance;
        Object obj = UNINITIALIZED;
        if (local == obj) {
            synchronized (this) {
                local = instance;
                if (local == obj) {
                    // factory must be set before the first get; it is dropped once the instance is
                    // stored, and later calls don't need it because they return before this
                    // branch.
                    factory.getClass();
                    local = new ScopedInstance();
                    Object obj3;
                    obj3 = instance;
                    if ((obj3 != obj) && (obj3 != local)) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + local + ". This is likely due to a circular dependency.");
                    }
                    instance = local;
                    factory = null;
                }
            }
        }

        return local;
    }
}
