/*
 * Delayed-queue entry whose run resumes the stored continuation with Unit. The due time goes to
 * the DelayedHeapTask constructor, and queue keeps the owning DelayedQueue.
 */
package app.core;

public final class DelayedResumeEntry extends DelayedHeapTask {
    public final DelayedQueue queue;
    public final ResumableContinuation task;

    public DelayedResumeEntry(DelayedQueue delayedQueue, long j, ResumableContinuation continuation) {
        super(j);
        this.queue = delayedQueue;
        this.task = continuation;
    }

    @Override
    public final void run() {
        this.task.resumeWith(kotlin.Unit.INSTANCE);
    }

    @Override
    public final String toString() {
        return super.toString() + this.task;
    }
}
