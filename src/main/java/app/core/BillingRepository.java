package app.core;

/**
 * The type the app module registers VpnConfigStore under.
 */
public interface BillingRepository {
}
