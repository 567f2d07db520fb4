/*
 * A state holder that always reports valid, never reports failed, and returns itself from self.
 */
package app.core;

public final class LockFreeNode extends YL implements StateHolder {
    @Override
    public final boolean isFailed() {
        return false;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final LockFreeNode self() {
        return this;
    }
}
