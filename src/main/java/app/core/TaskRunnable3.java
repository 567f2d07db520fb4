/*
 * Runs one of many short deferred jobs, chosen by the kind code and applied to a target and a
 * payload set at construction. The kinds cover work scheduling and foreground-notification steps
 * for androidx.work, a worker that drains a SequentialExecutor queue, and applying a finished list
 * diff through a batching update callback. Others handle Bugsnag error and session delivery,
 * coroutine task draining, device-id loading, view helpers and billing fallbacks. Kinds 14 and 20
 * reuse the payload field as running state, and kinds 12, 14 and 23 may post or dispatch this same
 * instance again to continue later.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.ScrollingTabContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Worker;

import com.bugsnag.android.Client;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import kotlin.Unit;

/**
 * Every branch casts target and payload to the types that its kind reads, so an instance built
 * with other types fails with ClassCastException when run.
 */
public final class TaskRunnable3 implements Runnable {
    /**
     * Selects the branch in run and in toString; any value without its own case in run falls to
     * the billing default branch.
     */
    public final int kind;
    /**
     * Not final because kinds 14 and 20 overwrite it while running: 14 stores the next queued
     * task, and 20 stores the runnable in progress or null.
     */
    public Object payload;
    public final Object target;

    /**
     * Takes kind first; the constructor below stores the same three fields with kind third.
     */
    public TaskRunnable3(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The boolean only gives this argument order its own signature.
     */
    public TaskRunnable3(Object payload, Object target, int kind, boolean ignored) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Kind 15: the payload is the context whose files directory holds the device id, and the
     * target receives that id.
     */
    public TaskRunnable3(Context context, MigrationContainer migrationContainer) {
        this.kind = 15;
        Intrinsics.checkNotNullParameter(context, "context");
        this.payload = context;
        this.target = migrationContainer;
    }

    /**
     * Kind 20 leaves payload null, which toString reads as no runnable in progress.
     */
    public TaskRunnable3(SequentialExecutor sequentialExecutor) {
        this.kind = 20;
        this.target = sequentialExecutor;
    }

    /**
     * Kind 23: the view is used to post this runnable on the next animation frame while settling
     * continues.
     */
    public TaskRunnable3(SwipeDismissBehavior swipeDismissBehavior, View view, boolean ignored) {
        this.kind = 23;
        this.target = swipeDismissBehavior;
        this.payload = view;
    }

    /**
     * Kind 12: the pending animation is checked again each time this runnable is posted.
     */
    public TaskRunnable3(RecyclerAdapterHelper recyclerAdapterHelper, PendingAnimation pendingAnimation, int i) {
        this.kind = 12;
        this.target = recyclerAdapterHelper;
        this.payload = pendingAnimation;
    }

    /**
     * Registers a running work spec for foreground tracking. A missing worker wrapper, or a spec
     * that is not a foreground service, records nothing.
     */
    private final void startTrackingForegroundWork() {
        androidx.work.impl.foreground.a foregroundProcessor = (androidx.work.impl.foreground.a) this.target;
        WorkRuntimeConfig workRuntimeConfig = foregroundProcessor.e.processor;
        String workSpecId = (String) this.payload;
        WorkSpec workSpec;
        // Only the spec is taken out under the processor lock; the foreground check and
        // registration happen after the lock is released.
        synchronized (workRuntimeConfig.lock) {
            WorkerWrapper workerWrapper = workRuntimeConfig.getWorkerWrapper(workSpecId);
            if (workerWrapper != null) {
                workSpec = workerWrapper.workSpec;
            } else {
                workSpec = null;
            }
        }
        if (workSpec != null && workSpec.isForegroundService()) {
            // The spec and its listening job are stored under one lock and under the same key from
            // toSnackbarData, so both puts happen together.
            synchronized (foregroundProcessor.g) {
                foregroundProcessor.j.put(WorkSpecExtensions.toSnackbarData(workSpec), workSpec);
                ListeningJob listeningJob = ConstraintsListening.listen(foregroundProcessor.l, workSpec, foregroundProcessor.f.getTaskCoroutineDispatcher(), foregroundProcessor);
                foregroundProcessor.k.put(WorkSpecExtensions.toSnackbarData(workSpec), listeningJob);
            }
        }
    }

    /**
     * Runs queued tasks one after another until the queue is empty. It first claims the executor
     * so that only one worker drains it at a time, and tasks run outside the queue lock so other
     * threads can add work meanwhile.
     */
    public void drainSequentialQueue() {
        boolean markedRunning = false;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((SequentialExecutor) this.target).queue) {
                    // Only the first pass claims the executor; later passes already hold state 4
                    // and just poll.
                    if (!markedRunning) {
                        SequentialExecutor sequentialExecutor = (SequentialExecutor) this.target;
                        // 4 = RUNNING: another worker is already draining
                        if (sequentialExecutor.state == 4) {
                            return;
                        }
                        // Counted once per successful claim, not once per task.
                        sequentialExecutor.workerRunCount += 1L;
                        sequentialExecutor.state = 4;
                        markedRunning = true;
                    }
                    // Polling and the switch to state 1 happen in one pass under the lock, so the
                    // executor becomes idle in the same step that finds the queue empty.
                    this.payload = (Runnable) ((SequentialExecutor) this.target).queue.poll();
                    if (this.payload == null) {
                        ((SequentialExecutor) this.target).state = 1;
                        return;
                    }
                }
                // Thread.interrupted clears the flag before each task, so one task's interrupt
                // does not reach the next; the accumulated value lets the finally block restore it
                // for the caller.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    // Only RuntimeException is caught and logged, and draining goes on; an Error
                    // leaves this method and is handled in run kind 20.
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.payload, e);
                } finally {
                    // Cleared so that toString reports the executor state rather than a finished
                    // task.
                    this.payload = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                WorkSpec workSpec = (WorkSpec) this.payload;
                // Kind 0 logs and hands the payload spec straight to the tracker's scheduler.
                LogTags.get().debug(DelayedWorkTracker.TAG, "Scheduling work " + workSpec.workId);
                ((DelayedWorkTracker) this.target).scheduler.schedule(workSpec);
                return;
            }
            case 1: {
                // Kind 1 stops early when the result future already holds a cancellation.
                if (((WorkForegroundRunnable) this.target).future.value instanceof FutureCancellation) {
                    return;
                }
                try {
                    // Blocks until the payload future finishes; a failure it completed with
                    // arrives as ExecutionException and goes to the catch below.
                    ForegroundInfo foregroundInfo = (ForegroundInfo) ((SettableFuture) this.payload).get();
                    if (foregroundInfo != null) {
                        LogTags.get().debug(WorkForegroundRunnable.TAG, "Updating notification for " + ((WorkForegroundRunnable) this.target).workSpec.id);
                        WorkForegroundRunnable workForegroundRunnable = (WorkForegroundRunnable) this.target;
                        SettableFuture settableFuture = workForegroundRunnable.future;
                        WorkForegroundUpdater workForegroundUpdater = workForegroundRunnable.notificationUpdater;
                        Context context = workForegroundRunnable.context;
                        UUID uuid = workForegroundRunnable.foregroundUpdater.parameters.id;
                        workForegroundUpdater.getClass();
                        // A new future is passed, with the id, the info and the context, to a task
                        // run on the task thread, and setFuture chains the result future to it.
                        SettableFuture updateFuture = new SettableFuture();
                        workForegroundUpdater.taskExecutor.executeOnTaskThread(new DeferredTask2(workForegroundUpdater, updateFuture, uuid, foregroundInfo, context, 3));
                        settableFuture.setFuture(updateFuture);
                        return;
                    }
                    // A null ForegroundInfo becomes this exception, which the catch uses to fail
                    // the result future.
                    throw new IllegalStateException("Worker was marked important (" + ((WorkForegroundRunnable) this.target).workSpec.id + ") but did not provide ForegroundInfo");
                } catch (Throwable e) {
                    ((WorkForegroundRunnable) this.target).future.completeExceptionally(e);
                    return;
                }
            }
            case 2: {
                if (((WorkerWrapper) this.target).resultFuture.value instanceof FutureCancellation) {
                    return;
                }
                // Kind 2 waits on the payload future only to learn that it completed and ignores
                // its value; any failure, including one from create, completes the result future
                // exceptionally.
                try {
                    ((SettableFuture) this.payload).get();
                    LogTags.get().debug(WorkerWrapper.TAG, "Starting work for " + ((WorkerWrapper) this.target).workSpec.id);
                    WorkerWrapper workerWrapper = (WorkerWrapper) this.target;
                    workerWrapper.resultFuture.setFuture(workerWrapper.workerParams.create());
                    return;
                } catch (Throwable e) {
                    ((WorkerWrapper) this.target).resultFuture.completeExceptionally(e);
                    return;
                }
            }
            case 3: {
                String workDescription = (String) this.payload;
                final WorkerWrapper workerWrapper = (WorkerWrapper) this.target;
                try {
                    // Kind 3 blocks on the worker's result future; a null result is only logged,
                    // and the wrapper's earlier result stays in place.
                    WorkerResult workerResult = (WorkerResult) workerWrapper.resultFuture.get();
                    if (workerResult == null) {
                        LogTags.get().warning(WorkerWrapper.TAG, workerWrapper.workSpec.id + " returned a null result. Treating it as a failure.");
                    } else {
                        LogTags.get().debug(WorkerWrapper.TAG, workerWrapper.workSpec.id + " returned a " + workerResult + ".");
                        workerWrapper.result = workerResult;
                    }
                } catch (CancellationException e) {
                    LogTags logTags = LogTags.get();
                    String tag = WorkerWrapper.TAG;
                    String message = workDescription + " was cancelled";
                    LogImpl logImpl = (LogImpl) logTags;
                    // A cancellation is logged at info only when the logger level is 4 or lower,
                    // matching Log.INFO, and is not logged as an error.
                    if (logImpl.level <= 4) {
                        Log.i(tag, message, e);
                    }
                } catch (InterruptedException | ExecutionException e) {
                    // Both an interrupt and a failed future are logged as errors, and the result
                    // is not updated in either case.
                    LogTags.get().error(WorkerWrapper.TAG, workDescription + " failed because it threw an exception/error", e);
                } finally {
                    // onFinished runs on every path, including cancellation and failure.
                    workerWrapper.onFinished();
                }
                return;
            }
            // Kind 4 records the target as the callbacks' pending activity.
            case 4:
                ((ActivityRecreatorCallbacks) this.payload).pendingActivity = this.target;
                return;
            // Kind 5 unregisters the target callbacks from the payload application.
            case 5:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((ActivityRecreatorCallbacks) this.target);
                return;
            case 6: {
                try {
                    Method method = ActivityRecreator.performStopActivityWithReason;
                    Object token = this.target;
                    Object activityThread = this.payload;
                    // Kind 6 stops an activity by reflection, with the payload as the activity
                    // thread and the target as the token; the variant that takes a reason string
                    // is used when present, and otherwise the three-argument method.
                    if (method != null) {
                        method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                        return;
                    } else {
                        ActivityRecreator.performStopActivity.invoke(activityThread, token, Boolean.FALSE);
                        return;
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; any other runtime exception is swallowed without logging.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable e) {
                    // Other throwables, such as checked reflection errors, are logged and not
                    // rethrown.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                    return;
                }
            }
            case 7: {
                DiffTask diffTask = (DiffTask) this.target;
                DiffResult diffResult = diffTask.result;
                // Kind 7 applies a computed diff only when its version still matches the result's
                // version; a stale diff is dropped without dispatching anything.
                if (diffResult.version == diffTask.version) {
                    // The new items become the snapshot before any callback fires, and the
                    // read-only view wraps that same list.
                    diffResult.snapshot = diffTask.items;
                    diffResult.readOnlySnapshot = Collections.unmodifiableList(diffResult.snapshot);
                    DiffCalculator diffCalculator = (DiffCalculator) this.payload;
                    DiffCallback diffCallback = diffResult.callback;
                    // Adjacent removals and insertions are merged into this callback's pending
                    // event fields before they are dispatched.
                    BatchingListUpdateCallback batchingListUpdateCallback = new BatchingListUpdateCallback(diffCallback);
                    // Holds moves seen on one side whose partner on the other side has not been
                    // reached yet.
                    ArrayDeque arrayDeque = new ArrayDeque();
                    ArrayList snakes = diffCalculator.snakes;
                    int snakeIndex = snakes.size() - 1;
                    // currentListSize tracks the size of the list as edited so far. It starts at
                    // the old size, removals lower it and insertions raise it.
                    int currentListSize = diffCalculator.oldSize;
                    int newPosition = diffCalculator.newSize;
                    int oldPosition = currentListSize;
                    // snakes are walked from the end so that earlier positions stay valid
                    while (snakeIndex >= 0) {
                        Snake snake = (Snake) snakes.get(snakeIndex);
                        int size = snake.size;
                        int oldEnd = snake.oldStart + size;
                        int newStart = snake.newStart;
                        int newEnd = newStart + size;
                        int[] oldItemStatuses;
                        DiffCallback callback;
                        while (true) {
                            oldItemStatuses = diffCalculator.oldItemStatuses;
                            callback = diffCalculator.callback;
                            // Old-list items after this snake's end are handled first, walking
                            // backward down to the snake's end.
                            if (oldPosition <= oldEnd) {
                                break;
                            }
                            oldPosition--;
                            int status = oldItemStatuses[oldPosition];
                            // When bit 4 or 8 is set, status >> 4 is the item's position in the
                            // new list and the item is moved instead of removed; bit 4 also sends
                            // a change.
                            if ((status & 12) != 0) {
                                int newItemPosition = status >> 4;
                                PostponedUpdate postponedUpdate = DiffCalculator.findPostponed(arrayDeque, newItemPosition, false);
                                if (postponedUpdate != null) {
                                    // Converts the stored distance from the end back into a
                                    // position using the current size.
                                    int movedTo = currentListSize - postponedUpdate.currentPos - 1;
                                    batchingListUpdateCallback.onMoved(oldPosition, movedTo);
                                    if ((status & 4) != 0) {
                                        batchingListUpdateCallback.onChanged(movedTo, 1, callback.getChangePayload(oldPosition, newItemPosition));
                                    }
                                } else {
                                    // Stored as its distance from the end, which edits at lower
                                    // positions do not shift. For example, size 10 and old
                                    // position 7 store 2, and after one insertion below it, size
                                    // 11 maps back to 11 - 2 - 1 = 8.
                                    arrayDeque.add(new PostponedUpdate(oldPosition, true, currentListSize - oldPosition - 1));
                                }
                            } else {
                                // removal, merged into the pending removal batch when adjacent
                                int lastPosition;
                                // Walking backward, a removal at 4 next to a pending removal at 5
                                // passes both checks, so the batch grows to count 2 starting at 4.
                                if (batchingListUpdateCallback.lastEventType == 2 && (lastPosition = batchingListUpdateCallback.lastEventPosition) >= oldPosition && lastPosition <= oldPosition + 1) {
                                    batchingListUpdateCallback.lastEventCount++;
                                    batchingListUpdateCallback.lastEventPosition = oldPosition;
                                } else {
                                    batchingListUpdateCallback.dispatchLastEvent();
                                    batchingListUpdateCallback.lastEventPosition = oldPosition;
                                    batchingListUpdateCallback.lastEventCount = 1;
                                    batchingListUpdateCallback.lastEventType = 2;
                                }
                                currentListSize--;
                            }
                        }
                        // New-list items after the snake's end are then walked backward, producing
                        // insertions or the second half of moves.
                        while (newPosition > newEnd) {
                            newPosition--;
                            int status = diffCalculator.newItemStatuses[newPosition];
                            if ((status & 12) != 0) {
                                int oldItemPosition = status >> 4;
                                PostponedUpdate postponedUpdate = DiffCalculator.findPostponed(arrayDeque, oldItemPosition, true);
                                if (postponedUpdate == null) {
                                    // An unmatched move from the new side is postponed, with its
                                    // insertion point measured from the end of the current list.
                                    arrayDeque.add(new PostponedUpdate(newPosition, false, currentListSize - oldPosition));
                                } else {
                                    batchingListUpdateCallback.onMoved(currentListSize - postponedUpdate.currentPos - 1, oldPosition);
                                    if ((status & 4) != 0) {
                                        batchingListUpdateCallback.onChanged(oldPosition, 1, callback.getChangePayload(oldItemPosition, newPosition));
                                    }
                                }
                            } else {
                                // insertion, merged into the pending insertion batch when adjacent
                                insertion: {
                                    // For example, a pending insertion at 3 with count 2 absorbs
                                    // one at position 5, since 5 <= 3 + 2, giving count 3 at
                                    // position 3.
                                    if (batchingListUpdateCallback.lastEventType == 1) {
                                        int lastPosition = batchingListUpdateCallback.lastEventPosition;
                                        if (oldPosition >= lastPosition) {
                                            int lastCount = batchingListUpdateCallback.lastEventCount;
                                            if (oldPosition <= lastPosition + lastCount) {
                                                batchingListUpdateCallback.lastEventCount = lastCount + 1;
                                                batchingListUpdateCallback.lastEventPosition = Math.min(oldPosition, lastPosition);
                                                break insertion;
                                            }
                                        }
                                    }
                                    batchingListUpdateCallback.dispatchLastEvent();
                                    batchingListUpdateCallback.lastEventPosition = oldPosition;
                                    batchingListUpdateCallback.lastEventCount = 1;
                                    batchingListUpdateCallback.lastEventType = 1;
                                }
                                currentListSize++;
                            }
                        }
                        // Inside the snake, items pair up position by position, and those whose
                        // low four status bits equal 2 are reported as changed in place.
                        oldPosition = snake.oldStart;
                        int oldIndex = oldPosition;
                        int newIndex = newStart;
                        for (int k = 0; k < size; k++) {
                            if ((oldItemStatuses[oldIndex] & 15) == 2) {
                                batchingListUpdateCallback.onChanged(oldIndex, 1, callback.getChangePayload(oldIndex, newIndex));
                            }
                            oldIndex++;
                            newIndex++;
                        }
                        snakeIndex--;
                        // Both cursors now sit at the start of this snake, so the next, earlier
                        // snake handles only the gap before it.
                        newPosition = newStart;
                    }
                    // Flushes the last merged removal or insertion before the result dispatches
                    // its own updates.
                    batchingListUpdateCallback.dispatchLastEvent();
                    diffResult.dispatchUpdates();
                    return;
                }
                return;
            }
            case 8: {
                CoroutineFactory coroutineFactory = ((TypefaceHolder) this.payload).target;
                // Kind 8 applies the target typeface only while the holder still has a target;
                // otherwise it does nothing.
                if (coroutineFactory != null) {
                    Typeface typeface = (Typeface) this.target;
                    coroutineFactory.applyTypeface(typeface);
                    return;
                }
                return;
            }
            case 9:
                ((Client) this.target).x.b((BreadcrumbEvent) this.payload);
                return;
            case 10:
                ((ActionDispatcher) this.payload).dispatch((MainDispatcherHolder) this.target);
                return;
            case 11: {
                Payload payload = (Payload) this.payload;
                InternalErrorsTracker internalErrorsTracker = (InternalErrorsTracker) this.target;
                try {
                    internalErrorsTracker.logger.info("InternalReportDelegate - sending internal event");
                    AppConfigHolder appConfigHolder = internalErrorsTracker.config;
                    com.bugsnag.android.a notifier = appConfigHolder.notifier;
                    ComponentDelegate builtPayload = appConfigHolder.buildPayload(payload);
                    // Kind 11 builds the delivery payload but sends it only when the config has a
                    // notifier; without one the event is dropped silently.
                    if (notifier != null) {
                        Map<String, String> headers = (Map) builtPayload.secondary;
                        // The built payload's header map is edited in place: an internal-error
                        // marker is added and the API key header is removed before sending.
                        headers.put("Bugsnag-Internal-Error", "bugsnag-android");
                        headers.remove("Bugsnag-Api-Key");
                        notifier.a((String) builtPayload.primary, payload.getEventData(), CoroutineFactory.toJson(payload), headers);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // Any exception while building or sending is logged and not rethrown.
                    internalErrorsTracker.logger.error("Failed to report internal event to Bugsnag", e);
                    return;
                }
            }
            case 12: {
                RecyclerAdapterHelper recyclerAdapterHelper = (RecyclerAdapterHelper) this.target;
                RecyclerView recyclerView = recyclerAdapterHelper.recyclerView;
                // Kind 12 gives up when the recycler view is unset or its w flag is false, or when
                // the animation was cancelled.
                if (recyclerView == null || !recyclerView.w) {
                    return;
                }
                PendingAnimation pendingAnimation = (PendingAnimation) this.payload;
                if (pendingAnimation.isCancelled) {
                    return;
                }
                androidx.recyclerview.widget.o viewHolder = pendingAnimation.viewHolder;
                // Only a view holder whose b() is not -1 goes on; otherwise the run ends.
                if (viewHolder.b() != -1) {
                    RecyclerItemAnimator itemAnimator = recyclerAdapterHelper.recyclerView.getItemAnimator();
                    // While the item animator runs, or any pending item is not done, this same
                    // runnable is posted again to retry later instead of blocking here.
                    if (itemAnimator != null && itemAnimator.isRunning()) {
                        recyclerAdapterHelper.recyclerView.post(this);
                        return;
                    }
                    ArrayList pendingItems = recyclerAdapterHelper.pendingItems;
                    int size = pendingItems.size();
                    for (int index = 0; index < size; index++) {
                        if (!((PendingAnimation) pendingItems.get(index)).isDone) {
                            recyclerAdapterHelper.recyclerView.post(this);
                            return;
                        }
                    }
                    recyclerAdapterHelper.owner.getClass();
                    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                    return;
                }
                return;
            }
            case 13:
                // Kind 13 completes the payload's deferred with the target throwable as a failure
                // result.
                ResultKt.toDeferred((DeferredValue) this.payload).complete(ResultKt.failure((Throwable) this.target));
                return;
            case 14: {
                int runCount = 0;
                while (true) {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable e) {
                        // A throwing task goes to the coroutine exception handler, and the loop
                        // continues with the next task.
                        ThemeUtils.handleCoroutineException(e, EmptyCoroutineContext.INSTANCE);
                    }
                    DispatchedQueue dispatchedQueue = (DispatchedQueue) this.target;
                    // Kind 14 drains the queue inline; null means the queue is empty and this
                    // worker stops.
                    Runnable next = dispatchedQueue.dequeue();
                    if (next == null) {
                        return;
                    }
                    // The next task is kept in payload, so a redispatched run starts with it and
                    // no task is lost.
                    this.payload = next;
                    runCount++;
                    // after 16 tasks, yield to the dispatcher if it wants to redispatch
                    if (runCount >= 16) {
                        // runCount is never reset, so after 16 dequeues the dispatcher is asked
                        // before every further task; at the first check, the 17th task is waiting
                        // in payload.
                        CoroutineDispatcher coroutineDispatcher = dispatchedQueue.dispatcher;
                        if (coroutineDispatcher.isDispatchNeeded(dispatchedQueue)) {
                            coroutineDispatcher.dispatch(dispatchedQueue, this);
                            return;
                        }
                    }
                }
            }
            case 15: {
                Context context = (Context) this.payload;
                Intrinsics.checkNotNullParameter(context, "context");
                // Kind 15 keeps the device id in a file named device-id under the app's files
                // directory.
                File file = new File(context.getFilesDir(), "device-id");
                DeviceIdFile deviceIdFile = new DeviceIdFile(file);
                String deviceId = null;
                try {
                    String storedId = deviceIdFile.readId();
                    // An existing id is reused; only a missing one leads to writing a new random
                    // UUID, and writeId's return value becomes the id.
                    deviceId = storedId != null ? storedId : deviceIdFile.writeId(UUID.randomUUID());
                } catch (Throwable e) {
                    // On failure the error is logged, deviceId stays null, and that null is still
                    // stored under device.id.
                    InternalLog.logger.error("Failed to load device ID", e);
                }
                ((MigrationContainer) this.target).put("device.id", deviceId);
                return;
            }
            case 16:
                ((ResultEmitter) ((ResultWrapper) this.payload)).emit((EmitTarget) this.target, Unit.INSTANCE);
                return;
            case 17:
                ((Listener) this.payload).accept(this.target);
                return;
            case 18:
                ((ActionDispatcher) this.target).dispatch((DispatchAction) this.payload);
                return;
            case 19: {
                ScrollingTabContainerView scrollingTabContainerView = (ScrollingTabContainerView) this.target;
                View view = (View) this.payload;
                int left = view.getLeft();
                int width = view.getWidth();
                // Kind 19 centers the view. With a 400 px container and a tab at left 500 with
                // width 100, the scroll x is 500 - (400 - 100) / 2 = 350, which puts the tab's
                // center at 550 in the middle of the container.
                scrollingTabContainerView.smoothScrollTo(left - ((scrollingTabContainerView.getWidth() - width) / 2), 0);
                scrollingTabContainerView.e = null;
                return;
            }
            // Kind 20 drains the sequential executor on this thread.
            case 20:
                try {
                    drainSequentialQueue();
                    return;
                } catch (Error e) {
                    // An Error from a task skips the idle reset in drainSequentialQueue, so the
                    // state is set back to 1 here; left at 4, every later worker would return at
                    // once.
                    synchronized (((SequentialExecutor) this.target).queue) {
                        ((SequentialExecutor) this.target).state = 1;
                    }
                    throw e;
                }
            // Kind 21 runs the target and always releases the task queue afterwards under its
            // lock, even when the target throws.
            case 21:
                try {
                    ((Runnable) this.target).run();
                    return;
                } finally {
                    synchronized (((TaskQueue) this.payload).lock) {
                        ((TaskQueue) this.payload).release();
                    }
                }
            case 22: {
                SessionEvent sessionEvent = (SessionEvent) this.payload;
                SessionTracker sessionTracker = (SessionTracker) this.target;
                StorageInfo logger = sessionTracker.logger;
                try {
                    logger.info("SessionTracker#trackSessionIfNeeded() - attempting initial delivery");
                    // Kind 22 acts on the delivery status ordinal: 0 logs success, 1 stores the
                    // session for later delivery, 2 drops it with a warning, and any other value
                    // does nothing.
                    int ordinal = sessionTracker.deliveryStatus(sessionEvent).ordinal();
                    if (ordinal == 0) {
                        logger.info("Sent 1 new session to Bugsnag");
                        return;
                    } else if (ordinal == 1) {
                        logger.warn("Storing session payload for future delivery");
                        sessionTracker.storage.store(sessionEvent);
                        return;
                    } else if (ordinal != 2) {
                        return;
                    } else {
                        logger.warn("Dropping invalid session tracking payload");
                        return;
                    }
                } catch (Exception e) {
                    logger.error("Session tracking payload failed", e);
                    return;
                }
            }
            case 23: {
                ViewDragHelper viewDragHelper = ((SwipeDismissBehavior) this.target).e;
                // Kind 23 posts itself on each animation frame while the drag helper is still
                // settling, and stops once settling ends or there is no helper.
                if (viewDragHelper != null && viewDragHelper.shouldContinueSettling()) {
                    ((View) this.payload).postOnAnimation(this);
                    return;
                }
                return;
            }
            case 24:
                // Kind 24 runs the foreground-tracking step defined above.
                startTrackingForegroundWork();
                return;
            // Kind 25 always fails the payload future with this exception, after a null check on
            // the worker through getClass.
            case 25:
                try {
                    ((Worker) this.target).getClass();
                    throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`");
                } catch (Throwable e) {
                    ((SettableFuture) this.payload).completeExceptionally(e);
                    return;
                }
            // Kinds 26, 27 and the default branch each log a billing event with an UNKNOWN
            // response and answer their callback with it: 26 also passes zzai.zzk(), 27 calls
            // onError with null, and the default passes a new empty list.
            case 26: {
                BillingClientImpl billingClientImpl = (BillingClientImpl) this.payload;
                billingClientImpl.getClass();
                ResponseInfo responseInfo = BillingResults.UNKNOWN;
                billingClientImpl.logEvent(BillingEventFactory.create(24, 9, responseInfo));
                ((BillingCallback) this.target).onResult(responseInfo, zzai.zzk());
                return;
            }
            case 27: {
                BillingClientImpl billingClientImpl = (BillingClientImpl) this.payload;
                billingClientImpl.getClass();
                ResponseInfo responseInfo = BillingResults.UNKNOWN;
                billingClientImpl.logEvent(BillingEventFactory.create(24, 11, responseInfo));
                ((BillingCallback) this.target).onError(responseInfo, null);
                return;
            }
            // Any kind without its own case lands here, including any value above 27.
            default: {
                BillingClientImpl billingClientImpl = (BillingClientImpl) this.payload;
                billingClientImpl.getClass();
                ResponseInfo responseInfo = BillingResults.UNKNOWN;
                billingClientImpl.logEvent(BillingEventFactory.create(24, 7, responseInfo));
                ((BillingListener) this.target).onResult(responseInfo, new ArrayList());
                return;
            }
        }
    }

    /**
     * Only kind 20 has its own text: the runnable in progress when payload holds one, otherwise
     * the executor state.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 20: {
                Runnable running = (Runnable) this.payload;
                if (running != null) {
                    return "SequentialExecutorWorker{running=" + running + "}";
                }
                StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
                int state = ((SequentialExecutor) this.target).state;
                String stateName;
                // State codes map as 4 RUNNING, 3 QUEUED, 2 QUEUING and 1 IDLE; any other value
                // prints null.
                if (state == 4) {
                    stateName = "RUNNING";
                } else if (state == 3) {
                    stateName = "QUEUED";
                } else if (state == 2) {
                    stateName = "QUEUING";
                } else if (state == 1) {
                    stateName = "IDLE";
                } else {
                    stateName = "null";
                }
                sb.append(stateName);
                sb.append("}");
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }
}
