package app.core;

/**
 * The analytics client the pipeline's plugins are set up with; its configuration carries the
 * opt-out flag the pipeline checks before every event.
 */
public final class AnalyticsClient {
    public final Configuration configuration;

    public AnalyticsClient(Configuration configuration) {
        this.configuration = configuration;
    }

    public static final class Configuration {
        public final String apiKey;
        /**
         * This is volatile, so a change made on one thread is seen by the pipeline reading on
         * another.
         */
        public volatile boolean optOut;

        public Configuration(String apiKey, boolean optOut) {
            this.apiKey = apiKey;
            this.optOut = optOut;
        }
    }
}
