package app.core;

import java.io.Serializable;

/**
 * EventKeys implements both methods as no-ops.
 */
public interface Listener2 {
    public void report(int id, Serializable extra);

    void reset();
}
