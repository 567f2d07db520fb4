package app.core;

/**
 * Schedules the upload workers of the event transport: the TimerHandle an upload bundle hands
 * each pending event to.
 */
public interface ThreadHandler extends TimerHandle {
}
