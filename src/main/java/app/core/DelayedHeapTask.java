/*
 * A delayed task kept in a DelayedHeap ordered by deadline. tryScheduleOn locks the task, then the
 * heap, moves the heap clock, raises the deadline to it and inserts the task. dispose takes the
 * task out of its heap and marks it with DISPOSED so it is never scheduled again. heapIndex is
 * maintained by the heap, and -1 means the task is in none.
 */
package app.core;

import kotlinx.coroutines.DisposableHandle;

public abstract class DelayedHeapTask implements Runnable, Comparable, DisposableHandle {
  public long deadlineNanos;

  public int heapIndex;

  private volatile Object _heap;

  public DelayedHeapTask(long deadlineNanos) {
    this.deadlineNanos = deadlineNanos;
    heapIndex = -1;
  }

  public final int tryScheduleOn(
    long timenanos,
    DelayedHeap delayed,
    DelayedQueue eventLoop
  ) {
    // The task is locked before the heap, the same order dispose uses.
    synchronized (this) {
      if (_heap == DelayedSentinels.DISPOSED) {
        // Result codes: 2 for a disposed task, 1 for a closed loop, 0 once added.
        return 2;
      }
      synchronized (delayed) {
        DelayedHeapTask[] elements = delayed.elements;
        DelayedHeapTask firstElement;
        if (elements != null) {
          firstElement = elements[0];
        } else {
          firstElement = null;
        }
        eventLoop.getClass();
        int closedUpdater = DelayedQueue.closedUpdater.get(eventLoop);
        if (closedUpdater != 0) {
          return 1;
        }
        if (firstElement == null) {
          delayed.lastNanos = timenanos;
        } else {
          long firstNanos = firstElement.deadlineNanos;
          long actualNow = timenanos;
          // The heap clock moves to the earlier of now and the first deadline, and never back.
          if ((firstNanos - actualNow) < 0L) {
            actualNow = firstNanos;
          }
          long oldTime = delayed.lastNanos;
          if ((actualNow - oldTime) > 0L) {
            delayed.lastNanos = actualNow;
          }
        }
        long canonicalTime = this.deadlineNanos;
        long lastNanos = delayed.lastNanos;
        // E.g. clock 100, deadline 90: the deadline becomes 100.
        if ((canonicalTime - lastNanos) < 0L) {
          this.deadlineNanos = lastNanos;
        }
        delayed.addTask(this);
      }
      return 0;
    }
  }

  @Override
  public final void dispose() {
    synchronized (this) {
      Object heap = this._heap;
      MarkerSymbol DISPOSED = DelayedSentinels.DISPOSED;
      if (heap == DISPOSED) {
        return;
      }
      HeapNode heapNode;
      if (heap instanceof DelayedHeap) {
        heapNode = (DelayedHeap) heap;
      } else {
        heapNode = (HeapNode) null;
      }
      if (heapNode != null) {
        synchronized (heapNode) {
          Object obj = this._heap;
          if (obj instanceof HeapNode) {
            // removeAt ignores -1, so a task already taken out leaves the heap unchanged.
            heapNode.removeAt(this.heapIndex);
          }
        }
      }

      this._heap = DISPOSED;
      return;
    }
  }

  @Override
  public final int compareTo(Object other) {
    DelayedHeapTask other2 = (DelayedHeapTask) other;
    // The sign of the difference is used, which stays correct when nanosecond counts wrap.
    long diff = this.deadlineNanos - other2.deadlineNanos;
    if (diff > 0L) {
      return 1;
    } else {
      return diff < 0L ? -1 : 0;
    }
  }

  public final void setHeap(DelayedHeap heap) {
    if (this._heap == DelayedSentinels.DISPOSED) {
      throw new IllegalArgumentException("Failed requirement.");
    } else {
      this._heap = heap;
    }
  }

  @Override
  public String toString() {
    return "Delayed[nanos=" + this.deadlineNanos + ']';
  }
}
