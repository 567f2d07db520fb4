package app.core;

import android.content.Context;

/**
 * A service bound to the application context and one dependency.
 */
public final class ContextService {
    public final Context context;
    /**
     * Both fields are final, so the service stays bound to one context and one dependency.
     */
    public final ServiceDependency dependency;

    public ContextService(Context context, ServiceDependency dependency) {
        this.context = context;
        this.dependency = dependency;
    }
}
