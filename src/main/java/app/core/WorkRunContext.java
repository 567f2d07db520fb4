package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * What cancelling work reaches (CancelWorkRunnable): the work database, the processor running the work and
 * the schedulers that may hold it.
 */
public final class WorkRunContext {
    public final WorkDatabase workDatabase;
    public final Processor processor;
    public final List<WorkScheduler> schedulers;

    /**
     * The schedulers list is held, not copied, so schedulers added to it later are also reached on
     * cancel.
     */
    public WorkRunContext(WorkDatabase workDatabase, Processor processor, List<WorkScheduler> schedulers) {
        this.workDatabase = workDatabase;
        this.processor = processor;
        this.schedulers = schedulers;
    }
}
