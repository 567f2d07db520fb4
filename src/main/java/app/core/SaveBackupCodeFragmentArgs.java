/*
 * Typed holder for the single backupCode navigation argument: fromBundle reads it from a Bundle
 * and validates it, and equals, hashCode and toString go by backupCode alone.
 */
package app.core;

import android.os.Bundle;

import app.core.IntrinsicsShortcuts;

public final class SaveBackupCodeFragmentArgs implements CallbackMarker {
    public static final SaveBackupCodeFragmentArgsCompanion Companion = new SaveBackupCodeFragmentArgsCompanion();
    public final String backupCode;

    public SaveBackupCodeFragmentArgs(String backupCode) {
        this.backupCode = backupCode;
    }

    public static final SaveBackupCodeFragmentArgs fromBundle(Bundle bundle) {
        IntrinsicsShortcuts.m(bundle, "bundle");
        // The class loader is set before any read, so the Bundle unparcels its values with this
        // class's loader.
        bundle.setClassLoader(SaveBackupCodeFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null fail with different IllegalArgumentException
        // messages, so callers can tell the two cases apart.
        if (!bundle.containsKey("backupCode")) {
            throw new IllegalArgumentException("Required argument \"backupCode\" is missing and does not have an android:defaultValue");
        }
        String backupCode = bundle.getString("backupCode");
        if (backupCode == null) {
            throw new IllegalArgumentException("Argument \"backupCode\" is marked as non-null but was passed a null value.");
        }
        return new SaveBackupCodeFragmentArgs(backupCode);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SaveBackupCodeFragmentArgs)) {
            return false;
        } else {
            SaveBackupCodeFragmentArgs that = (SaveBackupCodeFragmentArgs)other;
            return IntrinsicsShortcuts.e(this.backupCode, that.backupCode);
        }
    }

    @Override
    public final int hashCode() {
        // Needs a non-null backupCode; fromBundle guarantees that, but callers of the constructor
        // must ensure it themselves.
        return this.backupCode.hashCode();
    }

    @Override
    public final String toString() {
        // For backupCode "abc" this gives "SaveBackupCodeFragmentArgs(backupCode=abc)".
        return CodeUtils.appendStringChar(new StringBuilder("SaveBackupCodeFragmentArgs(backupCode="), this.backupCode, ')');
    }
}
