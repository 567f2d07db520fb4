/*
 * Renders any Drawable into a Bitmap of the requested config and target size. A BitmapDrawable's
 * own bitmap is returned unchanged when its config already matches and either an inexact size is
 * allowed or the computed scale factor is exactly 1. Otherwise the drawable is mutated and
 * measured, scaled by SizeMath.sizeMultiplier, and drawn onto a new bitmap. A null or HARDWARE
 * config is treated as ARGB_8888 throughout.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableBitmaps {
    private static final int DEFAULT_SIZE = 512;

    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, ImageSize size, ImageFillMode imageFillMode, boolean allowInexactSize) {
        // Reuse the existing bitmap when it already has the wanted config and size.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            Bitmap.Config config2 = Bitmap.Config.ARGB_8888;
            // The wanted config is normalised the same way as further down, so a HARDWARE or null
            // request is compared against ARGB_8888.
            if (bitmap.getConfig() == ((config == null || config == Bitmap.Config.HARDWARE) ? config2 : config)) {
                if (allowInexactSize) {
                    return bitmap;
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                ImageSize original = ImageSize.ORIGINAL;
                if (SizeMath.sizeMultiplier(width, height, IntrinsicsShortcuts.e(size, original) ? bitmap.getWidth() : ProductIds.toPx(size.width, imageFillMode), IntrinsicsShortcuts.e(size, original) ? bitmap.getHeight() : ProductIds.toPx(size.height, imageFillMode), imageFillMode) == 1.0d) {
                    return bitmap;
                }
            }
        }
        Drawable mutate = drawable.mutate();
        boolean isBitmapDrawable = mutate instanceof BitmapDrawable;
        BitmapDrawable heightSource = null;
        BitmapDrawable widthSource = isBitmapDrawable ? (BitmapDrawable) mutate : null;
        Bitmap sourceBitmap;
        int width;
        // Size comes from the underlying bitmap when there is one, else from the intrinsic size. A
        // non-positive result falls back to 512, so drawables without an intrinsic size still
        // render.
        if (widthSource != null && (sourceBitmap = widthSource.getBitmap()) != null) {
            width = sourceBitmap.getWidth();
        } else {
            width = mutate.getIntrinsicWidth();
        }
        if (width <= 0) {
            width = 512;
        }
        if (isBitmapDrawable) {
            heightSource = (BitmapDrawable) mutate;
        }
        int intrinsicHeight;
        if (heightSource != null && (sourceBitmap = heightSource.getBitmap()) != null) {
            intrinsicHeight = sourceBitmap.getHeight();
        } else {
            intrinsicHeight = mutate.getIntrinsicHeight();
        }
        if (intrinsicHeight <= 0) {
            intrinsicHeight = 512;
        }
        ImageSize original2 = ImageSize.ORIGINAL;
        double multiplier = SizeMath.sizeMultiplier(
                width,
                intrinsicHeight,
                IntrinsicsShortcuts.e(size, original2) ? width : ProductIds.toPx(size.width, imageFillMode),
                IntrinsicsShortcuts.e(size, original2) ? intrinsicHeight : ProductIds.toPx(size.height, imageFillMode),
                imageFillMode
        );
        // Example: a 100x50 source with a multiplier of 2.0 yields a 200x100 bitmap; with
        // ImageSize.ORIGINAL the target equals the source dimensions.
        int scaledWidth = MathUtils.roundToInt(width * multiplier);
        int scaledHeight = MathUtils.roundToInt(multiplier * intrinsicHeight);
        if (config == null || config == Bitmap.Config.HARDWARE) {
            config = Bitmap.Config.ARGB_8888;
        }
        Bitmap createBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, config);
        Rect bounds = mutate.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        // The drawable is drawn at the output size and its previous bounds are restored
        // afterwards, so any layout that relies on those bounds is unaffected.
        mutate.setBounds(0, 0, scaledWidth, scaledHeight);
        mutate.draw(new Canvas(createBitmap));
        mutate.setBounds(left, top, right, bottom);
        return createBitmap;
    }
}
