package app.core;

import android.view.View;

/**
 * Forgets the text a view was animating to (ResourcesCache.cache) when the view is detached, so
 * the cache does not keep entries for views that are gone.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        ResourcesCache.cacheByKey.remove(view.hashCode());
        // Unregisters itself, so a view that is attached again needs the listener added again for
        // cleanup.
        view.removeOnAttachStateChangeListener(this);
    }
}
