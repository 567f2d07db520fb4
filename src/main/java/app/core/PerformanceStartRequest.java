package app.core;

/**
 * A request to start performance monitoring with a configuration.
 */
public final class PerformanceStartRequest {
    public final PerformanceConfig config;

    public PerformanceStartRequest(PerformanceConfig config) {
        this.config = config;
    }
}
