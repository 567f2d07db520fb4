/*
 * Told of profile writes by numeric id with a Serializable extra, and asked to reset.
 */
package app.core;

import java.io.Serializable;

public interface ProfileWriteListener {
    public void report(int id, Serializable extra);

    void reset();
}
