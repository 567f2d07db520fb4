/*
 * Holds the four views a tile layout was bound to, each handed in by the constructor and kept in a
 * final field, so callers reach them without looking them up again.
 */
package app.core;

import android.view.ViewStub;

import com.caltarex.component.view.ShimmerPlaceholderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of view_tile: close button, the stub of the rich content, the image and its shimmer.
 */
public final class TileBinding implements LayoutBinding {
    public final MaterialButton closeTileButton;
    /**
     * A ViewStub leaves the view hierarchy once it is inflated, so this field then no longer
     * points at the shown content.
     */
    public final ViewStub tileContentStub;
    public final ShapeableImageView tileImageView;
    public final ShimmerPlaceholderView tileShimmer;

    public TileBinding(MaterialButton closeTileButton, ViewStub tileContentStub, ShapeableImageView tileImageView, ShimmerPlaceholderView tileShimmer) {
        this.closeTileButton = closeTileButton;
        this.tileContentStub = tileContentStub;
        this.tileImageView = tileImageView;
        this.tileShimmer = tileShimmer;
    }
}
