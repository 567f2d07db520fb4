package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the app's one ResourceUpdater, made on first use.
 */
public final class ResourceHolder {
    public static final Companion Companion = new Companion();
    /**
     * Kotlin's lazy is synchronized by default, so all threads share one ResourceUpdater.
     */
    public static final Lazy lazyInstance = LazyKt.lazy(ResourceUpdater::new);

    public static final class Companion {
        public ResourceUpdater getInstance() {
            return (ResourceUpdater) lazyInstance.getValue();
        }
    }
}
