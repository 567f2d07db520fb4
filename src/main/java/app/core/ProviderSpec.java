package app.core;

import java.io.File;

import kotlin.jvm.internal.Lambda;

/**
 * Makes one of the crash reporter's stores on first use; kind picks which. Kind 3 gives the id of
 * the user that reports carry, kind 27 the directory sessions are kept in.
 */
public final class ProviderSpec extends Lambda<Object> implements Computation {
    public final int kind;
    public final AppConfigHolder config;
    public final StorageInfo logger;
    public final ServiceProvider2 module;

    public ProviderSpec(int kind, AppConfigHolder config, StorageInfo logger) {
        super(0);
        this.kind = kind;
        this.config = config;
        this.logger = logger;
        this.module = null;
    }

    public ProviderSpec(AppConfigHolder config, ServiceProvider2 module, StorageInfo logger, int kind) {
        super(0);
        this.kind = kind;
        this.config = config;
        this.logger = logger;
        this.module = module;
    }

    @Override
    public final Object compute() {
        switch (this.kind) {
            case 3:
                // No user is set through the stand-in client, so reports carry the device id as
                // the user id; null while device ids are off.
                return this.module.configLazy.getValue();
            default: {
                File directory = new File(this.config.persistenceDirectory, "bugsnag/sessions");
                if (!directory.isDirectory() && !directory.mkdirs()) {
                    this.logger.warn("Could not prepare session store directory: " + directory);
                }
                return directory;
            }
        }
    }
}
