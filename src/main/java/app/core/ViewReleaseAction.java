package app.core;

import android.view.View;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What is released of a view when the screen's view goes away, picked by kind: 2 stops the
 * animation view's drawable and lets go of it.
 */
public final class ViewReleaseAction implements Function1<View, Object> {
    public final int kind;

    public ViewReleaseAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(View view) {
        switch (this.kind) {
            case 2:
                // Stop the animation first, so nothing draws after the drawable is dropped.
                view.clearAnimation();
                // Other views only have their animation cleared.
                if (view instanceof ImageView) {
                    ((ImageView) view).setImageDrawable(null);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ViewReleaseAction has no kind " + this.kind);
        }
    }
}
