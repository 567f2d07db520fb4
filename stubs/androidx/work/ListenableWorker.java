// Stand-in for androidx.work.ListenableWorker (work-runtime 2.9): the base of every worker that
// WorkManager creates by reflection with (Context, WorkerParameters). startWork hands back a
// future of the Result in place of the library's ListenableFuture.
package androidx.work;

import android.content.Context;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters workerParams;
    private volatile boolean stopped;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        if (appContext == null) {
            throw new IllegalArgumentException("Application Context is null");
        }
        if (workerParams == null) {
            throw new IllegalArgumentException("WorkerParameters is null");
        }
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return workerParams.getId();
    }

    public final Data getInputData() {
        return workerParams.getInputData();
    }

    public final Set<String> getTags() {
        return workerParams.getTags();
    }

    public final int getRunAttemptCount() {
        return workerParams.getRunAttemptCount();
    }

    final WorkerParameters getWorkerParameters() {
        return workerParams;
    }

    public final boolean isStopped() {
        return stopped;
    }

    /** Called once when the work is cancelled while it runs. */
    public void onStopped() {
    }

    public abstract CompletableFuture<Result> startWork();

    // WorkManager calls this when the running work is cancelled.
    final void stop() {
        if (!stopped) {
            stopped = true;
            onStopped();
        }
    }

    /** How a run ended: success and failure are final, retry runs the work again after backoff. */
    public abstract static class Result {
        private final Data outputData;

        Result(Data outputData) {
            this.outputData = outputData;
        }

        public Data getOutputData() {
            return outputData;
        }

        public static Result success() {
            return new Success(Data.EMPTY);
        }

        public static Result success(Data outputData) {
            return new Success(outputData);
        }

        public static Result failure() {
            return new Failure(Data.EMPTY);
        }

        public static Result failure(Data outputData) {
            return new Failure(outputData);
        }

        public static Result retry() {
            return new Retry();
        }

        public static final class Success extends Result {
            Success(Data outputData) {
                super(outputData);
            }

            @Override
            public String toString() {
                return "Success {" + getOutputData() + "}";
            }
        }

        public static final class Failure extends Result {
            Failure(Data outputData) {
                super(outputData);
            }

            @Override
            public String toString() {
                return "Failure {" + getOutputData() + "}";
            }
        }

        public static final class Retry extends Result {
            Retry() {
                super(Data.EMPTY);
            }

            @Override
            public String toString() {
                return "Retry";
            }
        }
    }
}
