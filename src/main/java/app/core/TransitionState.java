package app.core;

/**
 * The state of a running transition: how far it has got, from 0 to 1, set by MatrixEvaluator.
 */
public final class TransitionState {
    /**
     * Written again and again as the transition runs; 0.5 means halfway.
     */
    public float fraction;
}
