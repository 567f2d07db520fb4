package app.core;

import android.view.View;

import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * The action bar's parts that its show and hide transitions touch; OverlayTransitionTask ends a
 * transition on them.
 */
public final class OverlayHost {
    public boolean contentAnimationsEnabled;
    public View contentView;
    public ActionBarContainer container;
    // The running show or hide animation; cleared when it ends.
    public Object currentAnimator;
    // The action mode waiting for the hide to end, and the delegate that finishes it.
    public CompatActionMode actionMode;
    public ComponentDelegate modeCallback;
    public ActionBarOverlayLayout overlayLayout;
}
