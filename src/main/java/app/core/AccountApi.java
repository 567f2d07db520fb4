package app.core;

/**
 * The Retrofit service the network module registers for the account API; no screen calls an endpoint of it, so it declares none.
 */
public interface AccountApi {
}
