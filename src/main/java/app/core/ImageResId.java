package app.core;

import android.content.Context;
import android.widget.ImageView;

/**
 * Describes an image resource ID and optionally a color attribute for tinting.
 *
 * @param tintAttr The ID of a color attribute to apply to the image or null for no tinting.
 */
public final class ImageResId {
    public final int resourceId;
    public final Integer tintAttr;


    public ImageResId(int resourceId, Integer tintAttr) {
        this.resourceId = resourceId;
        this.tintAttr = tintAttr;
    }

    /**
     * Applies the resource ID and color to the target ImageView.
     */
    public final void applyTo(ImageView imageView) {
        // Clearing the tint when tintAttr is null matters for recycled views, which would
        // otherwise keep the tint from an earlier bind.
        imageView.setImageResource(resourceId);
        if (tintAttr != null) {
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The attribute is resolved against the view's own context, so the tint follows that
            // context's theme.
            imageView.setImageTintList(ThemeUtils.resolveTintList(context, tintAttr));
        } else {
            imageView.setImageTintList(null);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageResId)) return false;
        ImageResId that = (ImageResId) other;
        if (this.resourceId == that.resourceId) {
            if (Intrinsics.areEqual(this.tintAttr, that.tintAttr)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: resourceId 5 with no tint gives 155, and with tintAttr 7 gives 162.
        int result = Integer.hashCode(this.resourceId) * 31;
        Integer num = this.tintAttr;
        if (num == null) {
            return result;
        }
        return num.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text says "ResId", not the class name, so log searches should use that prefix.
        return "ResId(value=" + this.resourceId + ", tintAttr=" + this.tintAttr + ")";
    }
}
