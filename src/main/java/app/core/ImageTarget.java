package app.core;

import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlinx.coroutines.Job;

/**
 * An image request bound to a view (ImageAttachListener): the loader that runs it, its running
 * job, the lifecycle it is registered with, and the target when that follows the lifecycle too.
 * Detaching the view cancels the job and leaves the lifecycle; attaching again enqueues the
 * request anew.
 */
public final class ImageTarget implements StateObserver {
    public final ImageLoader loader;
    public final ImageRequest request;
    public final RequestListener listener;
    public final CallbackHolder callbacks;
    public final Job state;

    /**
     * All fields are final, so the job of a request enqueued again after attach cannot be stored
     * in this object; holding it needs a new ImageTarget.
     */
    public ImageTarget(ImageLoader loader, ImageRequest request, RequestListener listener, CallbackHolder callbacks, Job state) {
        this.loader = loader;
        this.request = request;
        this.listener = listener;
        this.callbacks = callbacks;
        this.state = state;
    }
}
