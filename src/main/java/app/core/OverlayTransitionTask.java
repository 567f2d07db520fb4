/*
 * Runs when an overlay animation ends, and the mode given to the constructor picks the cleanup
 * done on the shared OverlayHost. Mode 0 resets the translations, hides the container, finishes
 * any pending action mode and requests new insets. Any other mode only releases the animator and
 * asks the container to lay out again.
 */
package app.core;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayTransitionTask extends LazyFactory
{

    public final int mode;
    public final OverlayHost owner;

    public OverlayTransitionTask(OverlayHost overlayhost, int i)
    {
        super();
        mode = i;
        owner = overlayhost;
    }

    @Override
    public final void onFinished()
    {
        switch (mode)
        {
        case 0:
            OverlayHost overlayhost = owner;
            // Translations are reset only when content animations are enabled and a content view
            // exists; the container is reset along with the view.
            if (overlayhost.contentAnimationsEnabled)
            {
                View view = overlayhost.contentView;
                if (view != null)
                {
                    view.setTranslationY(0F);
                    overlayhost.container.setTranslationY(0F);
                }
            }
            // The value 8 is View.GONE, so the container stops taking up layout space.
            overlayhost.container.setVisibility(8);
            overlayhost.container.setTransitioning(false);
            overlayhost.currentAnimator = null;
            ComponentDelegate componentdelegate = overlayhost.modeCallback;
            // The action mode and its callback are cleared only after finishing, so a repeat call
            // finds modeCallback null and skips this step.
            if (componentdelegate != null)
            {
                componentdelegate.finishActionMode(overlayhost.actionMode);
                overlayhost.actionMode = null;
                overlayhost.modeCallback = null;
            }
            ActionBarOverlayLayout actionbaroverlaylayout = overlayhost.overlayLayout;
            if (actionbaroverlaylayout != null)
            {
                ViewSupport.requestApplyInsets(actionbaroverlaylayout);
                return;
            }
            return;

        // Any mode other than 0, for example 1, only drops the animator and requests a layout.
        default:
            OverlayHost overlayhost1 = owner;
            overlayhost1.currentAnimator = null;
            overlayhost1.container.requestLayout();
            return;
        }
    }
}
