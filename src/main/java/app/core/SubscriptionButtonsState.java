package app.core;

/**
 * What SubscriptionButtonsGroupView shows; states are compared with equals to skip repeats.
 */
public interface SubscriptionButtonsState {
}
