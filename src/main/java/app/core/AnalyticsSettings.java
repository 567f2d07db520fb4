package app.core;

/**
 * A container definition Analytics resolves at start and does not keep; consent itself is
 * checked per event by ConsentChecker, so this type carries no state the code reads.
 */
public final class AnalyticsSettings {
}
