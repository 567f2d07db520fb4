package com.caltarex.component.button;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * Button that shows a pending request: in PROGRESS it keeps its look but ignores taps, so a
 * request cannot be sent twice; DISABLED greys it out.
 */
public final class ProgressButton extends MaterialButton {
    /**
     * Starts ENABLED to match the view's default enabled and clickable state.
     */
    private State state = State.ENABLED;

    public ProgressButton(Context context) {
        super(context);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final State getState() {
        return state;
    }

    public final void setState(State state) {
        this.state = state;
        // PROGRESS stays enabled so it keeps the enabled colours; only DISABLED greys out.
        setEnabled(state != State.DISABLED);
        // Taps are taken only in ENABLED; PROGRESS and DISABLED both ignore them.
        setClickable(state == State.ENABLED);
        // A dimmed label tells the user that the tap was taken and is being worked on.
        setAlpha(state == State.PROGRESS ? 0.6f : 1.0f);
    }

    public enum State {
        ENABLED,
        PROGRESS,
        DISABLED;

        public static final Companion Companion = new Companion();

        public static final class Companion {
        }
    }
}
