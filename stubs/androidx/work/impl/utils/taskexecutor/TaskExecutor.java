// Stand-in for androidx.work.impl.utils.taskexecutor.TaskExecutor (work-runtime 2.9): where
// WorkManager's internal steps run, in order on its task thread or on the main thread.
package androidx.work.impl.utils.taskexecutor;

import java.util.concurrent.Executor;

public interface TaskExecutor {
    void executeOnTaskThread(Runnable runnable);

    Executor getMainThreadExecutor();
}
