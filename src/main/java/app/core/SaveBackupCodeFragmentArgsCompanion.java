package app.core;

import android.os.Bundle;

/**
 * Companion of SaveBackupCodeFragmentArgs: reads the backup-code screen's arguments from a bundle.
 */
public final class SaveBackupCodeFragmentArgsCompanion {
    public final SaveBackupCodeFragmentArgs fromBundle(Bundle bundle) {
        // Instance form of the static SaveBackupCodeFragmentArgs.fromBundle, for callers that hold
        // the companion.
        return SaveBackupCodeFragmentArgs.fromBundle(bundle);
    }
}
