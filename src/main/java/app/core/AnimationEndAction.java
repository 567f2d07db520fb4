/*
 * Ends a text fade: it sets the view's visibility and text, then fades its alpha back to 1 over
 * half the given duration.
 */
package app.core;

import android.view.ViewPropertyAnimator;
import android.widget.TextView;

public final class AnimationEndAction implements Runnable {
    public final TextView textView;
    public final boolean hideIfEmpty;
    public final String text;
    public final int emptyVisibility;
    public final long durationMillis;

    public AnimationEndAction(
            TextView textView,
            boolean hideIfEmpty,
            String text,
            int emptyVisibility,
            long durationMillis) {
        this.textView = textView;
        this.hideIfEmpty = hideIfEmpty;
        this.text = text;
        this.emptyVisibility = emptyVisibility;
        this.durationMillis = durationMillis;
    }

    @Override
    public final void run() {
        String textToSet = text;
        boolean cond1 = hideIfEmpty;
        int visibility;
        // The text must be non-null. The view takes emptyVisibility only when hideIfEmpty is set
        // and the text is empty; otherwise it gets 0 (VISIBLE).
        if (cond1 && textToSet.length() == 0) {
            visibility = emptyVisibility;
        } else {
            visibility = 0;
        }
        TextView textView = this.textView;
        textView.setVisibility(visibility);
        // The text is applied only while the cached value under this view's hash code still equals
        // it.
        if (RuntimeChecks.areEqual(ResourcesCache.cacheByKey.get(textView.hashCode()), textToSet)) {
            textView.setText(textToSet);
        }
        ViewPropertyAnimator animator = textView.animate();
        // For a 400 ms duration the fade-in lasts 200 ms.
        long half = durationMillis / 2;
        animator.alpha(1).setDuration(half).start();
    }
}
