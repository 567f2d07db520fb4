/*
 * Carries the throwable behind a closed kind of failed result. Two instances are equal when their
 * throwables are equal, and the throwable may be null.
 */
package app.core;

import java.util.Objects;

public final class Closed extends FailedResult {
    public final Throwable throwable;

    public Closed(Throwable th) {
        this.throwable = th;
    }

    public boolean equals(Object obj) {
        if ((obj instanceof Closed) && Objects.equals(this.throwable, ((Closed) obj).throwable)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        Throwable th = this.throwable;
        if (th != null) {
            return th.hashCode();
        }
        // A null throwable hashes to zero.
        return 0;
    }

    public String toString() {
        return "Closed(" + this.throwable + ')';
    }
}
