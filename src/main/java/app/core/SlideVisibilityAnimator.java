/*
 * Computes a slide distance of one parent height from a view's current translation: direction 0
 * moves it up and any other value moves it down.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

public final class SlideVisibilityAnimator extends CoroutineFactory {
    public final int direction;

    public SlideVisibilityAnimator(int i) {
        super(25);
        this.direction = i;
    }

    @Override
    public final float calculateDistance(ViewGroup viewGroup, View view) {
        switch (direction) {
            case 0:
                // With translationY 0 and a parent height of 800, direction 0 gives -800.
                return view.getTranslationY() - ((float) viewGroup.getHeight());
            default:
                return view.getTranslationY() + ((float) viewGroup.getHeight());
        }
    }
}
