package app.core;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;

import java.util.Collections;

/**
 * Moves a window insets animation on with its animator: each frame sets the animation's fraction
 * and hands the view tree the insets between start and target for the animated types (other types
 * are at their target already).
 */
public final class InsetsAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimation animation;
    public final WindowInsetsCompat target;
    public final WindowInsetsCompat start;
    public final int typeMask;
    public final View view;

    public InsetsAnimationUpdateListener(InsetsAnimation animation, WindowInsetsCompat target, WindowInsetsCompat start, int typeMask, View view) {
        this.animation = animation;
        this.target = target;
        this.start = start;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        animation.setFraction(animator.getAnimatedFraction());
        // The share of the way from target back to start that is still to go.
        float rest = 1f - animation.getInterpolatedFraction();
        int sdk = Build.VERSION.SDK_INT;
        // API 30 and up use the typed builder, API 29 the platform builder, and lower levels the
        // compat consumer.
        WindowInsetsConsumer builder = sdk >= 30 ? new TypedInsetsBuilder(target)
                : sdk >= 29 ? new PlatformInsetsBuilder(target) : new WindowInsetsConsumer(target);
        // This walks each of the eight type bits, 1 to 128. Every type is set, so the built insets
        // lose none.
        for (int type = 1; type <= 128; type <<= 1) {
            PixelInsets to = target.a.g(type);
            if ((typeMask & type) == 0) {
                builder.setInsets(type, to);
                continue;
            }
            PixelInsets from = start.a.g(type);
            // Example: from top 0 to top 100 with rest 0.25 gives 100 - (int)(25 + 0.5) = 75. The
            // +0.5 rounds, and max(0) keeps a side from going negative.
            builder.setInsets(type, new PixelInsets(
                    Math.max(0, to.a - (int) ((to.a - from.a) * rest + 0.5f)),
                    Math.max(0, to.b - (int) ((to.b - from.b) * rest + 0.5f)),
                    Math.max(0, to.c - (int) ((to.c - from.c) * rest + 0.5f)),
                    Math.max(0, to.d - (int) ((to.d - from.d) * rest + 0.5f))));
        }
        // Only this one animation is reported as running.
        InsetsAnimationDispatcher.dispatchProgress(view, new InsetsCompat(builder.build().g()),
                Collections.singletonList(animation));
    }
}
