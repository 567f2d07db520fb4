package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class EmptyCreationExtras {
    /** Extras with nothing in them, for owners that supply none. */
    public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;

    private EmptyCreationExtras() {
    }
}
