package app.core;

import java.io.Serializable;

/**
 * Receives the profile installer's outcome: a result code with its detail, and diagnostics.
 */
public interface UO {
    void a(int code, Serializable detail);

    void b();
}
