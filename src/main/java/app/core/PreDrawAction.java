/*
 * Runs one of three pre-draw actions on a shared listener class, chosen by kind. Kind 0 recomputes
 * a CoordinatorLayout's child views. Kind 1 reports rotation changes of a watched view. Any other
 * kind refreshes a ghost view port and ends its pending start-view transition. Every branch
 * returns true, so the frame is never cancelled.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.transition.GhostViewPort;

public final class PreDrawAction implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    /**
     * kind decides how target is cast in onPreDraw, so the two must be passed as a matching pair.
     */
    public PreDrawAction(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // A kind that does not match the target's real type throws ClassCastException on the first
        // pre-draw.
        switch (this.kind) {
            case 0:
                ((CoordinatorLayout) this.target).onChildViewsChanged(0);
                return true;
            case 1:
                RotationWatcher rotationWatcher = (RotationWatcher) this.target;
                float rotation = rotationWatcher.view.getRotation();
                // The callback fires only on a change: with rotations 0, then 90, then 90 again,
                // it fires once, at 90.
                if (rotationWatcher.lastRotation != rotation) {
                    rotationWatcher.lastRotation = rotation;
                    rotationWatcher.onRotationChanged();
                }
                return true;
            default:
                GhostViewPort ghostViewPort = (GhostViewPort) this.target;
                ghostViewPort.postInvalidateOnAnimation();
                // The start view's transition is ended once. Clearing both references makes later
                // passes skip this block.
                ViewGroup startParent = ghostViewPort.mStartParent;
                if (startParent != null) {
                    View startView = ghostViewPort.mStartView;
                    if (startView != null) {
                        startParent.endViewTransition(startView);
                        ghostViewPort.mStartParent.postInvalidateOnAnimation();
                        ghostViewPort.mStartParent = null;
                        ghostViewPort.mStartView = null;
                    }
                }
                return true;
        }
    }
}
