/*
 * Starts one of two animations on the transition host, chosen by kind. Kind 0 builds the animator
 * from createAnimator(true). Any other kind first offsets the content view by its own height, then
 * uses the slide-in animator. Each animator gets a TransitionAnimatorListener tagged 0 or 2 before
 * it starts.
 */
package app.core;

import android.animation.AnimatorSet;
import android.view.View;

public final class AnimationRunnable implements Runnable {
  public final int kind;
  public final TransitionHost transition;

  public AnimationRunnable(TransitionHost transition, int kind) {
    this.kind = kind;
    this.transition = transition;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        AnimatorSet replaced = transition.createAnimator(true);
        replaced.addListener(new TransitionAnimatorListener(transition, 0));
        replaced.start();
        break;
      default:
        View view = transition.contentView;
        // getHeight() is zero before layout, in which case no offset is applied.
        view.setTranslationY(view.getHeight());
        AnimatorSet moved = transition.createSlideInAnimator(true);
        moved.addListener(new TransitionAnimatorListener(transition, 2));
        moved.start();
        break;
    }
  }
}
