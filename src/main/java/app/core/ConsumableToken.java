package app.core;

/**
 * A token that a sink consumes whole (ConsumeTokenAction hands one over).
 */
public interface ConsumableToken {
}
