package app.core;

import android.animation.ValueAnimator;
import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;

/**
 * Applies insets and, when the view is laid out and some inset types changed, animates from the
 * previous insets to the new ones over COMPAT_ANIMATION_DURATION.
 */
public final class WindowInsetsAnimationListener implements View.OnApplyWindowInsetsListener {
    /**
     * Animation length in milliseconds.
     */
    private static final int COMPAT_ANIMATION_DURATION = 160;
    public final WindowInsetsCallback callback;

    /**
     * Insets from the last dispatch, used as the start state for the next animation. Null until
     * known.
     */
    public WindowInsetsCompat savedInsets;

    public WindowInsetsAnimationListener(View view, WindowInsetsCallback callback) {
        this.callback = callback;
        // This may return null, in which case the first dispatch retries the lookup before falling
        // back.
        WindowInsetsCompat rootInsets = WindowInsetsHelper.getRootWindowInsets(view);
        WindowInsetsCompat copiedInsets;
        if (rootInsets != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            // Copy the root insets with the builder matching the API level.
            copiedInsets = (sdkInt >= 30 ? new TypedInsetsBuilder(rootInsets)
                    : sdkInt >= 29 ? new PlatformInsetsBuilder(rootInsets)
                    : new WindowInsetsConsumer(rootInsets)).build();
        } else {
            copiedInsets = null;
        }
        this.savedInsets = copiedInsets;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, final WindowInsets windowInsets) {
        if (!v.isLaidOut()) {
            // The view is not laid out yet, so an animation is not possible. Save the insets.
            savedInsets = WindowInsetsCompat.h(v, windowInsets);
            // Apply the insets without animation.
            return InsetsAnimationDispatcher.applyWindowInsetsIfAllowed(v, windowInsets);
        }

        final WindowInsetsCompat rootWindowInsets =
                WindowInsetsCompat.h(v, windowInsets);

        // Falls back to the view's current root insets if nothing was saved yet.
        if (savedInsets == null) {
            savedInsets = WindowInsetsHelper.getRootWindowInsets(v);
        }
        // Without previous insets there is nothing to animate from.
        if (savedInsets == null) {
            // Set the saved insets for next time.
            savedInsets = rootWindowInsets;
            // Apply the insets without animation.
            return InsetsAnimationDispatcher.applyWindowInsetsIfAllowed(v, windowInsets);
        }
        WindowInsetsCallback info = InsetsAnimationDispatcher.getInsetsCallback(v);
        // Skips starting a second animation toward insets already being animated to.
        if (info != null && Objects.equals(info.lastInsets, windowInsets)) {
            // Do not animate if the new insets are the same as the existing animation.
            return InsetsAnimationDispatcher.applyWindowInsetsIfAllowed(v, windowInsets);
        }
        // Types that have changed from the current insets to the target insets.
        int typeMask = 0;
        // Iterate through the individual types (1 up to 256) to find which ones have changed.
        for (int i = 1; i <= 256; i = i << 1) {
            // If the insets of a type are not equal a change is detected.
            if (!rootWindowInsets.impl.getInsets(i).equals(savedInsets.impl.getInsets(i))) {
                // Each type is a single bit, so the mask collects every changed type, e.g. changes
                // in types 2 and 8 give 10.
                typeMask |= i;
            }
        }

        if (typeMask == 0) {
            // Do nothing. There are no animating insets to animate.
            return InsetsAnimationDispatcher.applyWindowInsetsIfAllowed(v, windowInsets);
        }

        // Type 8 is the keyboard (IME) inset type.
        final boolean imeInsetsChanged = (typeMask & 8) != 0;

        Interpolator insetsInterpolator;
        // The IME interpolator depends on direction: a growing bottom inset means the keyboard is
        // appearing.
        if (imeInsetsChanged) {
            // The new insets are larger than the old insets.
            boolean showing = rootWindowInsets.impl.getInsets(8).bottom
                    > savedInsets.impl.getInsets(8).bottom;

            insetsInterpolator =
                    showing ? InsetsAnimationDispatcher.OVERSHOOT_INTERPOLATOR
                            : InsetsAnimationDispatcher.DEFAULT_DISPATCHER;
        } else {
            insetsInterpolator = InsetsAnimationDispatcher.DECELERATE_INTERPOLATOR;
        }

        InsetsAnimation animationInfo = new InsetsAnimation(typeMask,
                insetsInterpolator, COMPAT_ANIMATION_DURATION);
        // Starts at fraction 0 so the first frame matches the old insets before the animator runs.
        animationInfo.impl.setFraction(0f);
        ValueAnimator animator =
                ValueAnimator.ofFloat(0f, 1f).setDuration(
                        animationInfo.impl.getDurationMillis());

        // Now to generate the bound insets
        final Insets lowerBound = Insets.of(
                Math.min(rootWindowInsets.impl.getInsets(typeMask).left,
                        savedInsets.impl.getInsets(typeMask).left),
                Math.min(rootWindowInsets.impl.getInsets(typeMask).top,
                        savedInsets.impl.getInsets(typeMask).top),
                Math.min(rootWindowInsets.impl.getInsets(typeMask).right,
                        savedInsets.impl.getInsets(typeMask).right),
                Math.min(rootWindowInsets.impl.getInsets(typeMask).bottom,
                        savedInsets.impl.getInsets(typeMask).bottom));

        final Insets upperBound = Insets.of(
                Math.max(rootWindowInsets.impl.getInsets(typeMask).left,
                        savedInsets.impl.getInsets(typeMask).left),
                Math.max(rootWindowInsets.impl.getInsets(typeMask).top,
                        savedInsets.impl.getInsets(typeMask).top),
                Math.max(rootWindowInsets.impl.getInsets(typeMask).right,
                        savedInsets.impl.getInsets(typeMask).right),
                Math.max(rootWindowInsets.impl.getInsets(typeMask).bottom,
                        savedInsets.impl.getInsets(typeMask).bottom));

        AnimationBounds boundsCompat =
                new AnimationBounds(lowerBound, upperBound);

        InsetsAnimationDispatcher.dispatchApplyWindowInsets(v, animationInfo, windowInsets, false);

        // savedInsets is passed here, before it is overwritten below, so the listener keeps the
        // old insets as its start state.
        animator.addUpdateListener(
                new InsetsAnimationUpdateListener(animationInfo, rootWindowInsets, savedInsets,
                        typeMask,
                        v));

        animator.addListener(new InsetsAnimatorListener(3, animationInfo, v));

        // The animation start is deferred to the view's next pre-draw pass.
        OneShotPreDrawListener.a(v,
                new TaskRunnable(v, animationInfo, boundsCompat, animator, 4));

        // Set the saved insets for next time.
        savedInsets = rootWindowInsets;

        // Apply the insets without animation.
        return InsetsAnimationDispatcher.applyWindowInsetsIfAllowed(v, windowInsets);
    }
}
