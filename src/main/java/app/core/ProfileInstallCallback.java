package app.core;

import java.io.Serializable;

/**
 * Receives the profile installer's outcome: a result code with its detail, and diagnostics.
 */
public interface ProfileInstallCallback {
    void a(int code, Serializable detail);

    void b();
}
