package app.core;

/**
 * Writes SystemIdInfo rows.
 */
public interface SystemIdInfoDao {
    /**
     * Writes one row for the info's work spec and generation.
     */
    void insert(SystemIdInfo info);
}
