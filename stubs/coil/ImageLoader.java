// Stand-in for coil.ImageLoader (coil 2.7): loads an ImageRequest into its target.
package coil;

import coil.request.ImageRequest;

public interface ImageLoader {
    /**
     * Returns nothing here, while Coil's enqueue returns a Disposable that can cancel the request.
     */
    void enqueue(ImageRequest request);
}
