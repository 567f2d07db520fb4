package app.core;

import java.util.Map;

/**
 * The upload scheduler's configuration: a clock and the retry policy of every job priority.
 */
public final class BackendRequest extends JobConfiguration {
    /**
     * Both go straight to JobConfiguration; this class adds no behaviour.
     */
    public BackendRequest(JobConfiguration clock, Map policies) {
        super(clock, policies);
    }
}
