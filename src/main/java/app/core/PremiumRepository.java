package app.core;

/**
 * The premium repository the premium scope works with; built anew for every lookup.
 */
public final class PremiumRepository {
}
