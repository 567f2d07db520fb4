package app.core;

/**
 * A suspended wait that is resumed with a value (NetworkStateCallback resumes it once a VPN
 * transport shows up).
 */
public interface ResumeHandle {
    void resume(Object value);
}
