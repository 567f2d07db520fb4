/*
 * Ties an image request to its view's window attachment. On attach it marks the view attached and
 * hands the target's request to that target's loader again. On detach it cancels the target's
 * state and unregisters the target from its callback holder. The optional request listener is
 * unregistered along with it.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

public final class ImageAttachListener implements View.OnAttachStateChangeListener {
    public ConnectivityListener pendingListener;
    public ActionSource request;
    public ImageTarget target;
    public boolean attached;
    public final ImageView imageView;

    public ImageAttachListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        ImageTarget imageTarget = this.target;
        // With no target set, attach does nothing and attached keeps its old value.
        if (imageTarget == null) {
            return;
        }
        this.attached = true;
        imageTarget.loader.enqueue(imageTarget.request);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        ImageTarget imageTarget = this.target;
        if (imageTarget != null) {
            // The cancel runs before the callbacks are removed, so the cancellation takes place
            // while they are still registered.
            imageTarget.state.cancel(null);
            CallbackHolder callbackHolder = imageTarget.callbacks;
            RequestListener requestListener = imageTarget.listener;
            // The request listener is optional, but the target itself is removed on every detach
            // that has a target.
            if (requestListener != null) {
                callbackHolder.removeCallback(requestListener);
            }
            callbackHolder.removeCallback(imageTarget);
        }
    }
}
