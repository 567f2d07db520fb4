// Stand-in for androidx.work.WorkContinuation (work-runtime 2.9): unique work begun with
// beginUniqueWork, which enqueue hands to WorkManager under its name and policy.
package androidx.work;

import java.util.List;

public final class WorkContinuation {
    private final WorkManager workManager;
    private final String uniqueWorkName;
    private final ExistingWorkPolicy policy;
    private final List<OneTimeWorkRequest> requests;

    WorkContinuation(WorkManager workManager, String uniqueWorkName, ExistingWorkPolicy policy, List<OneTimeWorkRequest> requests) {
        this.workManager = workManager;
        this.uniqueWorkName = uniqueWorkName;
        this.policy = policy;
        this.requests = requests;
    }

    /**
     * This returns nothing, where the library's enqueue returns an Operation.
     */
    public void enqueue() {
        workManager.enqueueUnique(uniqueWorkName, policy, requests);
    }
}
