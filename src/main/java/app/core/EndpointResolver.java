package app.core;

/**
 * The adapter registry of a second API host (the profile API) on the same shared client; built
 * the same way as the main API's, only the base URL resource differs.
 */
public final class EndpointResolver {
    private EndpointResolver() {
    }

    public static AdapterRegistry resolve(SessionValue session, int baseUrlRes) {
        return ApiFactory.createEndpoint(session, baseUrlRes);
    }
}
