package app.core;

import android.os.Bundle;

/**
 * Companion of ModalWindowFragmentArgs: reads the modal's arguments from a bundle.
 */
public final class ArgsCompanion {
    public final ModalWindowFragmentArgs fromBundle(Bundle bundle) {
        // Delegates unchanged, so a bundle missing an argument fails just as fromBundle does.
        return ModalWindowFragmentArgs.fromBundle(bundle);
    }
}
