package app.core;

/**
 * Type of AnalyticsEvent.Companion; event senders touch it before posting, and it carries no
 * state.
 */
public final class AnalyticsEventCompanion {
}
