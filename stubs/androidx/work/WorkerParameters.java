// Stand-in for androidx.work.WorkerParameters (work-runtime 2.9): what WorkManager hands a worker
// it creates: the request's id, input data and tags, the attempt count, and the executor that
// runs a plain Worker.
package androidx.work;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class WorkerParameters {
    public final UUID id;
    private final Data inputData;
    private final Set<String> tags;
    private final int runAttemptCount;
    final Executor backgroundExecutor;

    public WorkerParameters(UUID id, Data inputData, Set<String> tags, int runAttemptCount, Executor backgroundExecutor) {
        this.id = id;
        this.inputData = inputData;
        this.tags = Collections.unmodifiableSet(new LinkedHashSet<>(tags));
        this.runAttemptCount = runAttemptCount;
        this.backgroundExecutor = backgroundExecutor;
    }

    public UUID getId() {
        return id;
    }

    public Data getInputData() {
        return inputData;
    }

    public Set<String> getTags() {
        return tags;
    }

    /** 0 on the first run, one more on each retry. */
    public int getRunAttemptCount() {
        return runAttemptCount;
    }
}
