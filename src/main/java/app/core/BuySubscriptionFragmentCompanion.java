package app.core;

/**
 * Companion of BuySubscriptionFragment; its request and result keys are constants on the fragment.
 */
public final class BuySubscriptionFragmentCompanion {
}
