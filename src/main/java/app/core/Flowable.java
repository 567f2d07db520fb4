package app.core;

/**
 * Something that tells the time and, when it starts a shared flow, when sharing starts: command
 * gives the start/stop commands for a subscriber count; by default sharing starts with the first
 * subscriber and never stops.
 */
public interface Flowable {
    long now();

    default ResultProcessor command(FlowContext subscriptionCount) {
        // A new command source on each call, bound to the given subscriber count.
        return new BlockFlow(new SuspendForeverContinuation(subscriptionCount, null));
    }
}
