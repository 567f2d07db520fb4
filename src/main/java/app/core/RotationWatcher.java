package app.core;

import android.view.View;

/**
 * Follows a view's rotation from frame to frame (PreDrawAction kind 1 checks it before each draw)
 * and is told when it changed.
 */
public abstract class RotationWatcher {
    public final View view;
    public float lastRotation;

    public RotationWatcher(View view) {
        this.view = view;
        // Starts from the current rotation, so the first check sees no change unless the view has
        // turned since.
        this.lastRotation = view.getRotation();
    }

    public abstract void onRotationChanged();
}
