// Stand-in for androidx.work.WorkManager (work-runtime 2.9), kept in memory for the process: it
// creates each enqueued request's worker by reflection with (Context, WorkerParameters) and runs
// it, after the initial delay and once the network constraint holds; retried work runs again
// after its backoff. Delays run on the main looper's Handler (so a Robolectric test moves them on
// with the looper), plain Workers on a background executor, CoroutineWorkers on Dispatchers.Default.
// Unique names follow their ExistingWorkPolicy; tags and names are kept for cancelling.
package androidx.work;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkManager {
    private static final String TAG = "WM-WorkManager";
    // How often the network is checked again when no network callback can be registered.
    private static final long NETWORK_POLL_MILLIS = 1000L;
    private static WorkManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor;
    // Unfinished work, in enqueue order.
    private final List<Work> works = new ArrayList<>();
    // Each unique name's unfinished work and the last work enqueued under it, which APPEND follows.
    private final Map<String, List<Work>> uniqueWork = new HashMap<>();
    private ConnectivityManager.NetworkCallback networkCallback;
    private boolean pollingNetwork;
    private final Runnable networkPoll = new Runnable() {
        @Override
        public void run() {
            synchronized (WorkManager.this) {
                if (pollingNetwork) {
                    runWaitingForNetwork();
                    if (pollingNetwork) {
                        handler.postDelayed(this, NETWORK_POLL_MILLIS);
                    }
                }
            }
        }
    };

    private WorkManager(Context context) {
        this.context = context;
        // The library's default pool size: between 2 and 4 threads.
        int threads = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
        AtomicInteger count = new AtomicInteger();
        this.executor = Executors.newFixedThreadPool(threads, runnable -> {
            Thread thread = new Thread(runnable, "WM.task-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }

    /** The one WorkManager of the application the context belongs to. */
    public static synchronized WorkManager getInstance(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Here a call with a different application context replaces the instance with a new, empty
        // one, and work enqueued on the old instance is no longer reached through getInstance; the
        // library keeps a single WorkManager for the whole process.
        if (instance == null || instance.context != appContext) {
            instance = new WorkManager(appContext);
        }
        return instance;
    }

    /**
     * Returns nothing here, while the library's enqueue returns an Operation that can be awaited;
     * enqueueUniqueWork and the cancel methods below likewise return nothing in this stub but an
     * Operation in the library.
     */
    public synchronized void enqueue(OneTimeWorkRequest request) {
        Work work = new Work(request);
        works.add(work);
        admit(work);
    }

    public void enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        enqueueUnique(uniqueWorkName, policy, Collections.singletonList(request));
    }

    public WorkContinuation beginUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        return new WorkContinuation(this, uniqueWorkName, policy, Collections.singletonList(request));
    }

    synchronized void enqueueUnique(String name, ExistingWorkPolicy policy, List<OneTimeWorkRequest> requests) {
        List<Work> existing = uniqueWork.get(name);
        List<Work> unfinished = new ArrayList<>();
        if (existing != null) {
            for (Work work : existing) {
                if (!work.state.isFinished()) {
                    unfinished.add(work);
                }
            }
        }
        Work prerequisite = null;
        List<Work> kept = new ArrayList<>();
        switch (policy) {
            case KEEP:
                if (!unfinished.isEmpty()) {
                    return;
                }
                break;
            case REPLACE:
                for (Work work : unfinished) {
                    cancel(work);
                }
                break;
            case APPEND:
                // The new work follows the last one of the name, finished or not: it runs after
                // that one succeeds, and fails or is cancelled with it.
                if (existing != null && !existing.isEmpty()) {
                    prerequisite = existing.get(existing.size() - 1);
                    kept.addAll(unfinished);
                }
                break;
        }
        List<Work> added = new ArrayList<>();
        for (OneTimeWorkRequest request : requests) {
            Work work = new Work(request);
            work.prerequisite = prerequisite;
            added.add(work);
        }
        kept.addAll(added);
        uniqueWork.put(name, kept);
        for (Work work : added) {
            works.add(work);
            admit(work);
        }
    }

    /** Cancels every unfinished work; running workers are stopped. */
    public synchronized void cancelAllWork() {
        for (Work work : new ArrayList<>(works)) {
            cancel(work);
        }
    }

    public synchronized void cancelUniqueWork(String uniqueWorkName) {
        List<Work> named = uniqueWork.get(uniqueWorkName);
        if (named != null) {
            for (Work work : new ArrayList<>(named)) {
                cancel(work);
            }
        }
    }

    public synchronized void cancelWorkById(UUID id) {
        for (Work work : new ArrayList<>(works)) {
            if (work.request.getId().equals(id)) {
                cancel(work);
            }
        }
    }

    public synchronized void cancelAllWorkByTag(String tag) {
        for (Work work : new ArrayList<>(works)) {
            if (work.request.tags.contains(tag)) {
                cancel(work);
            }
        }
    }

    // Starts the wait for the work's prerequisite, or its initial delay when there is none.
    private void admit(Work work) {
        Work prerequisite = work.prerequisite;
        if (prerequisite == null || prerequisite.state == State.SUCCEEDED) {
            schedule(work, work.request.initialDelayMillis);
        } else if (prerequisite.state == State.FAILED || prerequisite.state == State.CANCELLED) {
            complete(work, prerequisite.state);
        } else {
            work.state = State.BLOCKED;
            prerequisite.dependents.add(work);
        }
    }

    private void schedule(Work work, long delayMillis) {
        work.state = State.ENQUEUED;
        Runnable due = () -> {
            synchronized (WorkManager.this) {
                if (work.state != State.ENQUEUED) {
                    return;
                }
                work.pending = null;
                if (work.request.constraints.getRequiredNetworkType() == NetworkType.CONNECTED && !isConnected()) {
                    work.waitingForNetwork = true;
                    watchNetwork();
                    return;
                }
                run(work);
            }
        };
        work.pending = due;
        handler.postDelayed(due, delayMillis);
    }

    private void run(Work work) {
        work.state = State.RUNNING;
        work.waitingForNetwork = false;
        OneTimeWorkRequest request = work.request;
        WorkerParameters parameters = new WorkerParameters(request.getId(), request.inputData, request.tags, work.runAttemptCount, executor);
        ListenableWorker worker;
        CompletableFuture<ListenableWorker.Result> future;
        try {
            worker = request.workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, parameters);
            work.worker = worker;
            future = worker.startWork();
        } catch (Throwable error) {
            Log.e(TAG, "Could not start worker " + request.workerClass.getName(), error);
            work.worker = null;
            complete(work, State.FAILED);
            return;
        }
        future.whenComplete((result, error) -> handler.post(() -> onResult(work, worker, result, error)));
    }

    private synchronized void onResult(Work work, ListenableWorker worker, ListenableWorker.Result result, Throwable error) {
        // Work cancelled while it ran has already ended.
        if (work.state != State.RUNNING || work.worker != worker) {
            return;
        }
        work.worker = null;
        if (error != null || result == null) {
            Log.e(TAG, "Worker " + work.request.workerClass.getName() + " failed", error);
            complete(work, State.FAILED);
        } else if (result instanceof ListenableWorker.Result.Retry) {
            work.runAttemptCount++;
            schedule(work, backoffDelayMillis(work));
        } else if (result instanceof ListenableWorker.Result.Success) {
            complete(work, State.SUCCEEDED);
        } else {
            complete(work, State.FAILED);
        }
    }

    // LINEAR waits the delay times the attempt count, EXPONENTIAL doubles the delay per attempt;
    // both stop at the library's maximum.
    private static long backoffDelayMillis(Work work) {
        long delay = work.request.backoffDelayMillis;
        int attempt = work.runAttemptCount;
        double millis = work.request.backoffPolicy == BackoffPolicy.LINEAR
                ? (double) delay * attempt
                : Math.scalb((double) delay, attempt - 1);
        return (long) Math.min(OneTimeWorkRequest.MAX_BACKOFF_MILLIS, millis);
    }

    private void cancel(Work work) {
        if (work.state.isFinished()) {
            return;
        }
        ListenableWorker worker = work.worker;
        work.worker = null;
        complete(work, State.CANCELLED);
        if (worker != null) {
            worker.stop();
        }
    }

    // Ends the work and passes the outcome on: dependents start after a success and end the same
    // way after a failure or a cancel.
    private void complete(Work work, State state) {
        work.state = state;
        work.waitingForNetwork = false;
        if (work.pending != null) {
            handler.removeCallbacks(work.pending);
            work.pending = null;
        }
        works.remove(work);
        List<Work> dependents = new ArrayList<>(work.dependents);
        work.dependents.clear();
        for (Work dependent : dependents) {
            if (dependent.state != State.BLOCKED) {
                continue;
            }
            if (state == State.SUCCEEDED) {
                schedule(dependent, dependent.request.initialDelayMillis);
            } else {
                complete(dependent, state);
            }
        }
        stopWatchingNetworkWhenIdle();
    }

    private boolean isConnected() {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        if (connectivity == null) {
            return false;
        }
        try {
            Network active = connectivity.getActiveNetwork();
            if (active == null) {
                return false;
            }
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null) {
                return info.isConnected();
            }
            NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(active);
            return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        } catch (SecurityException noPermission) {
            return false;
        }
    }

    // Waits for the default network; without the permission for callbacks, checks it on a timer.
    private void watchNetwork() {
        if (networkCallback != null || pollingNetwork) {
            return;
        }
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                recheckNetwork();
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                recheckNetwork();
            }
        };
        try {
            connectivity.registerDefaultNetworkCallback(callback, handler);
            networkCallback = callback;
        } catch (RuntimeException unavailable) {
            pollingNetwork = true;
            handler.postDelayed(networkPoll, NETWORK_POLL_MILLIS);
        }
    }

    private synchronized void recheckNetwork() {
        runWaitingForNetwork();
    }

    private void runWaitingForNetwork() {
        if (!isConnected()) {
            return;
        }
        for (Work work : new ArrayList<>(works)) {
            if (work.waitingForNetwork && work.state == State.ENQUEUED) {
                run(work);
            }
        }
        stopWatchingNetworkWhenIdle();
    }

    private void stopWatchingNetworkWhenIdle() {
        for (Work work : works) {
            if (work.waitingForNetwork) {
                return;
            }
        }
        if (networkCallback != null) {
            ConnectivityManager.NetworkCallback callback = networkCallback;
            networkCallback = null;
            try {
                context.getSystemService(ConnectivityManager.class).unregisterNetworkCallback(callback);
            } catch (RuntimeException alreadyGone) {
                // Nothing is registered any more, which is what was wanted.
            }
        }
        if (pollingNetwork) {
            pollingNetwork = false;
            handler.removeCallbacks(networkPoll);
        }
    }

    private enum State {
        BLOCKED, ENQUEUED, RUNNING, SUCCEEDED, FAILED, CANCELLED;

        boolean isFinished() {
            return this == SUCCEEDED || this == FAILED || this == CANCELLED;
        }
    }

    private static final class Work {
        final OneTimeWorkRequest request;
        State state = State.ENQUEUED;
        int runAttemptCount;
        Work prerequisite;
        final List<Work> dependents = new ArrayList<>();
        // The posted run, removed again on cancel.
        Runnable pending;
        boolean waitingForNetwork;
        ListenableWorker worker;

        Work(OneTimeWorkRequest request) {
            this.request = request;
        }
    }
}
