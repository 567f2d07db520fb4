package app.core;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Keeps the crash reporter's LastRunInfo in a small key=value file. Readers take the read lock and
 * save takes the write lock, so a load never sees a half-written file.
 */
public final class LastRunInfoHolder {
    private static final String KEY_CONSECUTIVE_LAUNCH_CRASHES = "consecutiveLaunchCrashes";
    private static final String KEY_CRASHED = "crashed";
    private static final String KEY_CRASHED_DURING_LAUNCH = "crashedDuringLaunch";

    public final File file;
    public final StorageInfo logger;
    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();

    public LastRunInfoHolder(AppConfigHolder config) {
        // Relative to the persistence directory: dir gives dir/bugsnag/last-run-info.
        this.file = new File(config.persistenceDirectory, "bugsnag/last-run-info");
        this.logger = config.storageInfo;
    }

    /**
     * The stored info, or null when nothing was stored yet or the file is not in the expected
     * form. The caller holds the read lock.
     */
    public LastRunInfo load() throws IOException {
        // A missing file gives null with no warning.
        if (!this.file.exists()) {
            return null;
        }
        // Read errors propagate to the caller; the text is decoded as UTF-8 to match save.
        String text = new String(Files.readAllBytes(this.file.toPath()), StandardCharsets.UTF_8);
        Integer crashes = null;
        Boolean crashed = null;
        Boolean duringLaunch = null;
        for (String line : text.split("\n")) {
            int separator = line.indexOf('=');
            // A line with no '=', or starting with one such as "=1", is skipped.
            if (separator <= 0) {
                continue;
            }
            String key = line.substring(0, separator).trim();
            // The value is everything after the first '=', so any later '=' stays in it.
            String value = line.substring(separator + 1).trim();
            switch (key) {
                case KEY_CONSECUTIVE_LAUNCH_CRASHES:
                    try {
                        crashes = Integer.valueOf(value);
                    } catch (NumberFormatException e) {
                        // A count that is not a number makes the whole file unreadable, with no
                        // warning.
                        return null;
                    }
                    break;
                case KEY_CRASHED:
                    // Boolean.valueOf never throws: anything but "true" in any case is false.
                    crashed = Boolean.valueOf(value);
                    break;
                case KEY_CRASHED_DURING_LAUNCH:
                    duringLaunch = Boolean.valueOf(value);
                    break;
                // Unknown keys are ignored; a repeated key keeps its last value.
                default:
                    break;
            }
        }
        // All three keys are required; a file missing one gives a warning and null.
        if (crashes == null || crashed == null || duringLaunch == null) {
            this.logger.warn("Unexpected format of LastRunInfo file: " + this.file);
            return null;
        }
        return new LastRunInfo(crashes, crashed, duringLaunch);
    }

    /**
     * Replaces the stored info; a write failure is logged, not thrown, because the reporter must
     * not break the app it watches.
     */
    public void save(LastRunInfo info) {
        this.readWriteLock.writeLock().lock();
        try {
            File parent = this.file.getParentFile();
            if (parent != null) {
                // The result is ignored: a failed mkdirs shows up as the write's IOException,
                // logged below.
                parent.mkdirs();
            }
            String text = KEY_CONSECUTIVE_LAUNCH_CRASHES + "=" + info.consecutiveLaunchCrashes + "\n"
                    + KEY_CRASHED + "=" + info.crashed + "\n"
                    + KEY_CRASHED_DURING_LAUNCH + "=" + info.crashedDuringLaunch + "\n";
            // Replaces the whole file, creating it if absent.
            Files.write(this.file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            this.logger.log("Unexpectedly failed to persist LastRunInfo.", e);
        } finally {
            // Released in finally, so a failed write never leaves the lock held.
            this.readWriteLock.writeLock().unlock();
        }
    }
}
