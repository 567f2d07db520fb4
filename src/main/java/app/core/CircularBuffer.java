package app.core;

/**
 * A pool of reusable objects holding at most maxSize of them: acquire gives a released object
 * (or null when none is left), release keeps one unless the pool is full.
 */
public final class CircularBuffer {
    private final Object[] pool;
    private int size;

    public CircularBuffer(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxSize];
    }

    public Object acquire() {
        if (this.size == 0) {
            return null;
        }
        // Takes from the top, so the last object released is the first acquired.
        int last = --this.size;
        Object instance = this.pool[last];
        // Clears the slot so the pool holds no reference to an object it has handed out.
        this.pool[last] = null;
        return instance;
    }

    public boolean release(Object instance) {
        // The duplicate check compares by identity over the kept objects, so it takes time in
        // proportion to size.
        for (int i = 0; i < this.size; i++) {
            if (this.pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (this.size < this.pool.length) {
            this.pool[this.size++] = instance;
            return true;
        }
        return false;
    }
}
