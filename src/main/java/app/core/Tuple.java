package app.core;

import android.animation.ValueAnimator;

/**
 * A small record. As a state of a state-list animator it pairs the drawable state specs with the
 * animator run on entering them; made with only a kind it is a fresh marker for one controller.
 */
public final class Tuple {
    public final int kind;
    public final int[] specs;
    public final ValueAnimator animator;

    public Tuple(int[] specs, ValueAnimator animator) {
        // Tuples made from specs and an animator are always kind 0.
        this.kind = 0;
        this.specs = specs;
        this.animator = animator;
    }

    public Tuple(int kind) {
        // A marker has null specs and animator; only its kind, and its identity, carry meaning.
        this.kind = kind;
        this.specs = null;
        this.animator = null;
    }
}
