package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Listener of the indicator slide in GravityHost; kind 1 records the target tab as the strip's
 * selected index once the slide starts, so a layout pass during the slide re-aims at it.
 */
public final class GravityFadeListener extends AnimatorListenerAdapter {
    public final GravityHost host;
    public final int position;
    public final int kind;

    public GravityFadeListener(GravityHost host, int position, int kind) {
        this.host = host;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 1:
                // Set when the slide starts, not when it ends, so a layout pass mid-slide aims at
                // the target tab. Other kinds ignore the start.
                this.host.selectedIndex = this.position;
                return;
            default:
                return;
        }
    }
}
