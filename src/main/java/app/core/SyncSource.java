package app.core;

/**
 * Where a sync was started from, under the name analytics reports it.
 */
public interface SyncSource {
    /**
     * Changing the name changes what analytics reports for this source.
     */
    String syncSourceName();
}
