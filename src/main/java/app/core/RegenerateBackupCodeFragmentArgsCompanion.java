package app.core;

import android.os.Bundle;

/**
 * Companion of RegenerateBackupCodeFragmentArgs: reads the backup-code screen's arguments from a
 * bundle.
 */
public final class RegenerateBackupCodeFragmentArgsCompanion {
    public final RegenerateBackupCodeFragmentArgs fromBundle(Bundle bundle) {
        // Only forwards the bundle; missing or malformed arguments fail as the static fromBundle
        // decides.
        return RegenerateBackupCodeFragmentArgs.fromBundle(bundle);
    }
}
