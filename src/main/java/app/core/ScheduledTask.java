/*
 * Describes a repeating job on a ScheduledExecutor's service and starts it when schedule is
 * called, wrapped with the given callback. Mode 0 runs the job at a fixed rate; any other mode
 * runs it with a fixed delay.
 */
package app.core;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask implements ScheduledCommand {

    public final int mode;
    public final ScheduledExecutor executor;
    public final Runnable command;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public ScheduledTask(ScheduledExecutor handler, Runnable runnable, long j, long j2, TimeUnit timeUnit, int mode) {
        this.mode = mode;
        executor = handler;
        command = runnable;
        initialDelay = j;
        period = j2;
        unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(ScheduledCallback callback) {
        switch (mode){
            case 0:
                executor.getClass();
                // Fixed rate counts periods from each start: with period 5 s and a 2 s run, runs
                // start every 5 s, while fixed delay waits 5 s after each finish, so every 7 s.
                return executor.service.scheduleAtFixedRate(new ScheduledRunnable(executor, command, callback, 0),this.initialDelay, period, unit);
            default:
                executor.getClass();
                Runnable command=new ScheduledRunnable(executor, this.command, callback, 2);
                return executor.service.scheduleWithFixedDelay(command,this.initialDelay, period, unit);
        }
    }
}
