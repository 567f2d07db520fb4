/*
 * Keeps a DoubleSidedCard's flip state in step with its animator. The card's animating flag is
 * raised when the animation starts and cleared when it is cancelled or ends, and an end also
 * stores the side the flip was heading to.
 */
package com.caltarex.component.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CardFlipAnimatorListener extends AnimatorListenerAdapter {
    public final DoubleSidedCard card;
    public final DoubleSidedCard.CurrentSide side;

    public CardFlipAnimatorListener(DoubleSidedCard doubleSidedCard, DoubleSidedCard.CurrentSide currentSide) {
        this.card = doubleSidedCard;
        this.side = currentSide;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.card.animating = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.card.currentSide = this.side;
        this.card.animating = false;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.card.animating = true;
    }
}
