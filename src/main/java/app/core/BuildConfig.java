package app.core;

import com.caltarex.core.application.ApplicationType;

/**
 * Facts of this build that requests report.
 */
public final class BuildConfig {
    /** The client name the backends know this build by. */
    public static final String client = ApplicationType.VPN.getBackendOsCode();

    private BuildConfig() {
    }
}
