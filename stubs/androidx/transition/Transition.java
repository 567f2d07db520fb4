// Stand-in for androidx.transition.Transition (transition 1.5): records values of the views under
// a scene root before and after a change and animates between them (TransitionManager runs it),
// with a duration, an interpolator and listeners. A is the epicenter callback a propagation
// (app.core.CircularPropagation) measures start delays from.
package androidx.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class Transition implements Cloneable {
    private long duration = -1;
    private long startDelay = -1;
    private TimeInterpolator interpolator;
    private ArrayList<TransitionListener> listeners = new ArrayList<>();
    private ArrayList<Animator> running = new ArrayList<>();
    private int pending;
    public app.core.EpicenterProvider A;

    public abstract void captureStartValues(TransitionValues transitionValues);

    public abstract void captureEndValues(TransitionValues transitionValues);

    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        return null;
    }

    public Transition setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public long getDuration() {
        return duration;
    }

    public Transition setStartDelay(long startDelay) {
        this.startDelay = startDelay;
        return this;
    }

    public long getStartDelay() {
        return startDelay;
    }

    public Transition setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public TimeInterpolator getInterpolator() {
        return interpolator;
    }

    public Transition addListener(TransitionListener listener) {
        listeners.add(listener);
        return this;
    }

    public Transition removeListener(TransitionListener listener) {
        listeners.remove(listener);
        return this;
    }

    /** removeListener under its R8 name. */
    public Transition D(TransitionListener listener) {
        return removeListener(listener);
    }

    /** Stops the running animators and tells the listeners the transition was cancelled. */
    public void cancel() {
        ArrayList<Animator> animators = new ArrayList<>(running);
        running.clear();
        for (Animator animator : animators) {
            animator.cancel();
        }
        for (TransitionListener l : new ArrayList<>(listeners)) {
            l.onTransitionCancel(this);
        }
        finish();
    }

    // Runs the animators the pairs of start and end values produce.
    void play(ViewGroup sceneRoot, ArrayList<TransitionValues[]> pairs) {
        for (TransitionListener l : new ArrayList<>(listeners)) {
            l.onTransitionStart(this);
        }
        ArrayList<Animator> animators = new ArrayList<>();
        for (TransitionValues[] pair : pairs) {
            Animator animator = createAnimator(sceneRoot, pair[0], pair[1]);
            if (animator != null) {
                animators.add(animator);
            }
        }
        pending = animators.size();
        if (pending == 0) {
            finish();
            return;
        }
        for (Animator animator : animators) {
            if (duration >= 0) {
                animator.setDuration(duration);
            }
            // The delay replaces any delay the animator already has here, whereas androidx adds
            // the transition's start delay to the animator's own.
            if (startDelay >= 0) {
                animator.setStartDelay(startDelay);
            }
            if (interpolator != null) {
                animator.setInterpolator(interpolator);
            }
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    running.remove(animation);
                    if (--pending == 0) {
                        finish();
                    }
                }
            });
            running.add(animator);
            animator.start();
        }
    }

    private void finish() {
        pending = 0;
        for (TransitionListener l : new ArrayList<>(listeners)) {
            l.onTransitionEnd(this);
        }
    }

    @Override
    public Transition clone() {
        try {
            Transition copy = (Transition) super.clone();
            copy.listeners = new ArrayList<>(listeners);
            copy.running = new ArrayList<>();
            copy.pending = 0;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The listener declares only start, end and cancel here; the androidx listener also declares
     * onTransitionPause and onTransitionResume.
     */
    public interface TransitionListener {
        void onTransitionStart(Transition transition);

        void onTransitionEnd(Transition transition);

        void onTransitionCancel(Transition transition);
    }
}
