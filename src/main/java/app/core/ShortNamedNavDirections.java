package app.core;

import android.os.Bundle;

/**
 * Directions under their short names: a() gives the arguments, b() the action id.
 */
public interface ShortNamedNavDirections extends androidx.navigation.NavDirections {
    Bundle a();

    int b();

    @Override
    default int getActionId() {
        // Both NavDirections getters just forward, so implementers write only a() and b().
        return b();
    }

    @Override
    default Bundle getArguments() {
        return a();
    }
}
