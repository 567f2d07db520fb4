package app.core;

/**
 * Binary min-heap of delayed tasks by deadline; elements[0] is the next one due. Each task keeps
 * its own index (heapIndex) so that it can be removed without a search.
 */
public final class DelayedHeap implements HeapNode {
    // The heap clock: a task scheduled with an earlier deadline is raised to it.
    public long lastNanos;
    /**
     * Slots 0 to size - 1 are filled; the rest are null.
     */
    public DelayedHeapTask[] elements;
    public int size;

    public DelayedHeap(long lastNanos) {
        this.lastNanos = lastNanos;
    }

    public final synchronized void addTask(DelayedHeapTask task) {
        // setHeap runs first, so a disposed task is refused before it takes a slot.
        task.setHeap(this);
        if (this.elements == null) {
            // The array starts at 4 and doubles when full: 4, 8, 16.
            this.elements = new DelayedHeapTask[4];
        } else if (this.size == this.elements.length) {
            this.elements = java.util.Arrays.copyOf(this.elements, this.size * 2);
        }
        int index = this.size++;
        this.elements[index] = task;
        task.heapIndex = index;
        siftUp(index);
    }

    @Override
    public final synchronized void removeAt(int index) {
        // A task that has already left the heap has index -1.
        if (index < 0 || index >= this.size) {
            return;
        }
        DelayedHeapTask[] tasks = this.elements;
        // The last task moves into the emptied slot. It then sifts up if it is earlier than its
        // parent, else down.
        int last = --this.size;
        if (index < last) {
            swap(index, last);
            // Index 0 has no parent; in Java (0 - 1) / 2 is 0, so the index > 0 check keeps it
            // from comparing with itself.
            int parent = (index - 1) / 2;
            if (index > 0 && tasks[index].compareTo(tasks[parent]) < 0) {
                siftUp(index);
            } else {
                siftDown(index);
            }
        }
        DelayedHeapTask removed = tasks[last];
        // -1 marks the task as out of the heap, so a second removeAt does nothing.
        removed.heapIndex = -1;
        tasks[last] = null;
    }

    private void siftUp(int index) {
        while (index > 0) {
            int parent = (index - 1) / 2;
            // Stops at the first parent that is not later; equal deadlines never swap.
            if (this.elements[parent].compareTo(this.elements[index]) <= 0) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    private void siftDown(int index) {
        while (true) {
            int child = 2 * index + 1;
            if (child >= this.size) {
                return;
            }
            // The earlier child is taken, so the parent ends up no later than either child.
            if (child + 1 < this.size && this.elements[child + 1].compareTo(this.elements[child]) < 0) {
                child++;
            }
            if (this.elements[index].compareTo(this.elements[child]) <= 0) {
                return;
            }
            swap(index, child);
            index = child;
        }
    }

    private void swap(int i, int j) {
        DelayedHeapTask a = this.elements[i];
        DelayedHeapTask b = this.elements[j];
        this.elements[i] = b;
        this.elements[j] = a;
        // heapIndex follows every swap, so removeAt by index finds the right task.
        a.heapIndex = j;
        b.heapIndex = i;
    }
}
