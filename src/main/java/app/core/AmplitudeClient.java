package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The on-device storage of one analytics instance (the Amplitude SDK's Android storage): its
 * stored values in shared preferences named after the instance, and its queued events in files
 * "<instance>-<index>" of the SDK's disk-queue directory. The file being written ends in ".tmp"
 * until it is rolled over; the index of the next file is kept under
 * "amplitude.events.file.index.<instance>".
 */
public final class AmplitudeClient {
    private static final String TMP_SUFFIX = ".tmp";

    public final String instanceName;
    public final SharedPreferences preferences;
    public final File storageDirectory;

    public AmplitudeClient(Context context, String instanceName) {
        // The preference name carries the instance name, so instances never share stored values.
        this(context.getSharedPreferences("amplitude-identity-" + instanceName, Context.MODE_PRIVATE),
                context.getDir("amplitude-disk-queue", Context.MODE_PRIVATE), instanceName);
    }

    public AmplitudeClient(SharedPreferences preferences, File storageDirectory, String instanceName) {
        this.preferences = preferences;
        this.storageDirectory = storageDirectory;
        this.instanceName = instanceName;
    }

    public String read(ServiceRegistryKey key) {
        // This is null when the key was never written.
        return this.preferences.getString(key.getRawKey(), null);
    }

    public void write(ServiceRegistryKey key, String value) {
        // apply writes to disk in the background; the value is readable at once from these
        // preferences.
        this.preferences.edit().putString(key.getRawKey(), value).apply();
    }

    private String fileIndexKey() {
        return "amplitude.events.file.index." + this.instanceName;
    }

    /** The file events are written to now. */
    public File currentFile() {
        // The index is 0 until the first rollover; e.g. instance "main" at index 2 writes
        // "main-2.tmp".
        long index = this.preferences.getLong(fileIndexKey(), 0L);
        return new File(this.storageDirectory, this.instanceName + "-" + index + TMP_SUFFIX);
    }

    /**
     * Closes the file being written, so it is handed on with the others, and moves on to the
     * next index. An empty or missing current file stays as it is.
     */
    public synchronized void rollover() {
        File current = currentFile();
        // Nothing to hand on; keeping the index means the next writes go to this same file.
        if (!current.exists() || current.length() == 0L) {
            return;
        }
        String name = current.getName();
        File finished = new File(this.storageDirectory, name.substring(0, name.length() - TMP_SUFFIX.length()));
        // The index advances only after a successful rename, so a failed rename keeps writing to
        // the same .tmp file. commit, unlike apply, stores the new index before this returns.
        if (current.renameTo(finished)) {
            long index = this.preferences.getLong(fileIndexKey(), 0L);
            this.preferences.edit().putLong(fileIndexKey(), index + 1).commit();
        }
    }

    /** Removes a finished event file by its path once its events are sent; a missing one stays so. */
    public void clear(String path) {
        new File(path).delete();
    }

    /** Paths of this instance's finished event files, oldest index first. */
    public List<String> eventFiles() {
        String prefix = this.instanceName + "-";
        // The .tmp file still being written is left out. The dash in the prefix keeps "main" from
        // matching "main2-0".
        File[] files = this.storageDirectory.listFiles((dir, name) -> name.startsWith(prefix) && !name.endsWith(TMP_SUFFIX));
        List<String> paths = new ArrayList<>();
        // listFiles gives null when the directory is missing or unreadable; that counts as no
        // files.
        if (files == null) {
            return paths;
        }
        // The sort is numeric, so "-10" comes after "-9", where a name sort would put it first.
        Arrays.sort(files, (a, b) -> Long.compare(indexOf(a, prefix), indexOf(b, prefix)));
        for (File file : files) {
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    private static long indexOf(File file, String prefix) {
        String rest = file.getName().substring(prefix.length());
        int dash = rest.indexOf('-');
        try {
            // Only the part before a further dash is the index; e.g. "3-1" gives 3.
            return Long.parseLong(dash >= 0 ? rest.substring(0, dash) : rest);
        } catch (NumberFormatException e) {
            // A name without a numeric index sorts last.
            return Long.MAX_VALUE;
        }
    }
}
