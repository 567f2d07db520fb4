/*
 * Holds what a WorkManager foreground update needs: the task executor, a runtime config object
 * stored under the name clock, and the work spec DAO. The DAO is fetched from the database once,
 * in the constructor, so workDatabase must be non-null there and later calls reuse that same DAO.
 */
package app.core;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class WorkForegroundUpdater {
    private static final String TAG = LogTags.create("WMFgUpdater");
    public final Processor clock;
    public final TaskExecutor taskExecutor;
    public final WorkSpecDao workSpecDao;

    public WorkForegroundUpdater(WorkDatabase workDatabase, Processor workRuntimeConfig, TaskExecutor taskExecutor) {
        this.clock = workRuntimeConfig;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = workDatabase.workSpecDao();
    }
}
