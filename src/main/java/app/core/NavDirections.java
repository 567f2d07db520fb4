package app.core;

import android.os.Bundle;

/**
 * The app's directions: an action id and its arguments. Generated directions name the argument
 * bundle either getArguments or toBundle; each implements one and gets the other from it.
 */
public interface NavDirections extends androidx.navigation.NavDirections {
    /**
     * Each implementation must override one method of this pair. If it overrides neither, the two
     * defaults call each other until StackOverflowError.
     */
    @Override
    default Bundle getArguments() {
        return toBundle();
    }

    default Bundle toBundle() {
        return getArguments();
    }
}
