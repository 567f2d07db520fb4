/*
 * Item animator base whose animateChange turns a change into a move when the same holder is
 * reused. Otherwise it offsets the new view onto the old one's apparent place at alpha 0 and
 * queues the pair in the DefaultAnimator's pendingChanges. Subclasses supply animateMove.
 */
package app.core;

import android.view.View;

public abstract class SimpleItemAnimator extends ItemAnimatorBase {

    private static final String TAG = "SimpleItemAnimator";

    private static final boolean DEBUG = false;

    public boolean supportsChangeAnimations;

    @Override
    public final boolean animateChange(androidx.recyclerview.widget.o oldHolder, androidx.recyclerview.widget.o newHolder,
                                       HolderInfo preLayoutInfo, HolderInfo postLayoutInfo) {
        final int fromLeft = preLayoutInfo.left;
        final int fromTop = preLayoutInfo.top;
        final int toLeft;
        final int toTop;
        // When newHolder.r() is true the target stays at the pre-layout position, so the new
        // view's offset only undoes the old view's translation.
        if (newHolder.r()) {
            toLeft = preLayoutInfo.left;
            toTop = preLayoutInfo.top;
        } else {
            toLeft = postLayoutInfo.left;
            toTop = postLayoutInfo.top;
        }
        if (oldHolder == newHolder) {
            // Don't know how to run change animations when the same view holder is re-used.
            // run a move animation to handle position changes.
            return animateMove(oldHolder, fromLeft, fromTop, toLeft, toTop);
        }
        // Read before resetHolder and written back after it, so the old view keeps its current
        // offset and opacity.
        final float prevTranslationX = oldHolder.a.getTranslationX();
        final float prevTranslationY = oldHolder.a.getTranslationY();
        final float prevAlpha = oldHolder.a.getAlpha();
        // The concrete animator must be a DefaultAnimator; any other subclass throws
        // ClassCastException here.
        DefaultAnimator animator = (DefaultAnimator) this;
        animator.resetHolder(oldHolder);
        View view = oldHolder.a;
        view.setTranslationX(prevTranslationX);
        view.setTranslationY(prevTranslationY);
        view.setAlpha(prevAlpha);
        animator.resetHolder(newHolder);
        // Example: fromLeft 0, toLeft 100 and prevTranslationX 10 give -(100 - 0 - 10) = -90; the
        // int cast drops fractions toward zero.
        newHolder.a.setTranslationX(-(int) (toLeft - fromLeft - prevTranslationX));
        newHolder.a.setTranslationY(-(int) (toTop - fromTop - prevTranslationY));
        newHolder.a.setAlpha(0);
        PendingChange pendingChange = new PendingChange();
        pendingChange.oldHolder = oldHolder;
        pendingChange.newHolder = newHolder;
        pendingChange.fromLeft = fromLeft;
        pendingChange.fromTop = fromTop;
        pendingChange.toLeft = toLeft;
        pendingChange.toTop = toTop;
        // The change is only queued here; no view moves inside this method.
        animator.pendingChanges.add(pendingChange);
        return true;
    }

    public abstract boolean animateMove(androidx.recyclerview.widget.o holder,
                                        int fromX, int fromY, int toX, int toY);

}
