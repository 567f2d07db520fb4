package app.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A DTO that keeps link to [AppCompatActivity] instance.
 */
public final class AppCompatActivityHolder implements ActivityHolderIface {
    public final AppCompatActivity activity;

    /**
     * Only a non-null activity is accepted; the reference is held as given.
     */
    public AppCompatActivityHolder(AppCompatActivity activity) {
        RuntimeChecks.checkParameterNotNull(activity, "activity");
        // This is a strong reference, so the activity stays reachable for as long as the holder
        // does.
        this.activity = activity;
    }
}
