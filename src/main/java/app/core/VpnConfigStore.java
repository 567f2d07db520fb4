package app.core;

/**
 * Built anew for every BillingRepository lookup.
 */
public final class VpnConfigStore implements BillingRepository {
}
