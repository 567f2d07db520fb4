package app.core;

import java.io.File;

import kotlin.jvm.internal.Lambda;

/**
 * Makes one of the crash reporter's stores on first use; kind picks which: kind 3 the user store,
 * kind 27 the store of sessions not sent yet.
 */
public final class ProviderSpec extends Lambda<Object> implements Computation {
    public final int kind;
    public final AppConfigHolder config;
    public final StorageInfo logger;
    public final CrashReporterModule module;

    /**
     * Leaves module null, so only the session store (kind 27) may be built through this
     * constructor; kind 3 reads module.
     */
    public ProviderSpec(int kind, AppConfigHolder config, StorageInfo logger) {
        super(0);
        this.kind = kind;
        this.config = config;
        this.logger = logger;
        this.module = null;
    }

    public ProviderSpec(AppConfigHolder config, CrashReporterModule module, StorageInfo logger, int kind) {
        super(0);
        this.kind = kind;
        this.config = config;
        this.logger = logger;
        this.module = module;
    }

    @Override
    public final Object compute() {
        switch (this.kind) {
            case 3: {
                // Until the app sets a user, reports carry the device id as the user id (null
                // while device ids are off).
                UserStore store = new UserStore();
                // The lazy config is first read here, when the store is made, not when the spec is
                // built.
                store.user = new UserInfo((String) this.module.configLazy.getValue(), null, null);
                return store;
            }
            default:
                // Every kind other than 3 builds this store. Sessions are kept under the
                // configured persistence directory.
                return new SessionStore(new File(this.config.persistenceDirectory, "bugsnag/sessions"), this.logger);
        }
    }
}
