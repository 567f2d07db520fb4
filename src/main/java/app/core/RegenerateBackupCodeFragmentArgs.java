/*
 * Carries the required backupCode string for a fragment and rebuilds it from a Bundle. fromBundle
 * rejects a null bundle and sets the bundle's class loader before reading. It throws
 * IllegalArgumentException in two separate cases: when the key is absent, and when the key is
 * present but holds null. For example, a bundle with backupCode "abc" yields args holding "abc".
 * Equality and hashCode use only backupCode.
 */
package app.core;

import android.os.Bundle;

public final class RegenerateBackupCodeFragmentArgs implements CallbackMarker {
    public static final RegenerateBackupCodeFragmentArgsCompanion Companion = new RegenerateBackupCodeFragmentArgsCompanion();
    public final String backupCode;

    public RegenerateBackupCodeFragmentArgs(String str) {
        this.backupCode = str;
    }

    public static final RegenerateBackupCodeFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Checks.checkParameterNotNull(bundle, "bundle");
        bundle.setClassLoader(RegenerateBackupCodeFragmentArgs.class.getClassLoader());
        // A missing key and a stored null give different errors, so a caller can tell which one
        // happened.
        if (!bundle.containsKey("backupCode")) {
            throw new IllegalArgumentException("Required argument \"backupCode\" is missing and does not have an android:defaultValue");
        } else {
            String string = bundle.getString("backupCode");
            if (string != null) {
                return new RegenerateBackupCodeFragmentArgs(string);
            } else {
                throw new IllegalArgumentException("Argument \"backupCode\" is marked as non-null but was passed a null value.");
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegenerateBackupCodeFragmentArgs)) {
            return false;
        }
        return Checks.areEqual(this.backupCode, ((RegenerateBackupCodeFragmentArgs) obj).backupCode);
    }

    @Override
    public final int hashCode() {
        // backupCode must be non-null here. fromBundle guarantees this, but the constructor does
        // not check it.
        return this.backupCode.hashCode();
    }

    @Override
    public final String toString() {
        return CodeUtils.appendStringChar(new StringBuilder("RegenerateBackupCodeFragmentArgs(backupCode="), this.backupCode, ')');
    }
}
