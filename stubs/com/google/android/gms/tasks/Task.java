// Stand-in for Google Play services' com.google.android.gms.tasks.Task: the result of an
// asynchronous operation. It completes once, with a result or an exception, through its
// TaskCompletionSource; listeners and continuations added before or after completion run once,
// on the main looper or on the executor given with them.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<TResult> {
    private static volatile Executor mainThread;

    private final Object lock = new Object();
    private boolean complete;
    private TResult result;
    private Exception failure;
    // Callbacks waiting for completion; each already carries its own executor.
    private final List<Runnable> waiting = new ArrayList<>();

    Task() {
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && failure == null;
        }
    }

    /** The result; a failed task throws its exception wrapped in a RuntimeException. */
    public TResult getResult() {
        synchronized (lock) {
            checkComplete();
            if (failure != null) {
                throw new RuntimeException(failure);
            }
            return result;
        }
    }

    /** The result; a failure of the given type is thrown as it is, any other one wrapped. */
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        synchronized (lock) {
            checkComplete();
            if (exceptionType.isInstance(failure)) {
                throw exceptionType.cast(failure);
            }
            if (failure != null) {
                throw new RuntimeException(failure);
            }
            return result;
        }
    }

    /**
     * A task completed with what the continuation returns from this finished task, or with what
     * it throws.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWith(
            Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        TaskCompletionSource<TContinuationResult> next = new TaskCompletionSource<>();
        whenComplete(executor, () -> {
            try {
                next.trySetResult(continuation.then(this));
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next.getTask();
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(mainThread(), listener);
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        whenComplete(executor, () -> listener.onComplete(this));
        return this;
    }

    /** Runs on the main looper only if the task succeeds. */
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        whenComplete(mainThread(), () -> {
            TResult value;
            boolean succeeded;
            synchronized (lock) {
                value = result;
                succeeded = failure == null;
            }
            if (succeeded) {
                listener.onSuccess(value);
            }
        });
        return this;
    }

    /** Runs on the main looper only if the task fails. */
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        whenComplete(mainThread(), () -> {
            Exception error;
            synchronized (lock) {
                error = failure;
            }
            if (error != null) {
                listener.onFailure(error);
            }
        });
        return this;
    }

    boolean complete(TResult value, Exception error) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            failure = error;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable callback : toRun) {
            callback.run();
        }
        return true;
    }

    private void whenComplete(Executor executor, Runnable action) {
        Runnable callback = () -> executor.execute(action);
        synchronized (lock) {
            if (!complete) {
                waiting.add(callback);
                return;
            }
        }
        callback.run();
    }

    private void checkComplete() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
    }

    private static Executor mainThread() {
        Executor executor = mainThread;
        if (executor == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            executor = handler::post;
            mainThread = executor;
        }
        return executor;
    }
}
