package app.core;

import android.graphics.Bitmap;
import android.view.View;

/**
 * View-binding lookup, bitmap size and kotlin runtime failures.
 */
public final class Utils {

    /** See ResultKt.findChildViewById. */
    public static View findChildViewById(int id, View rootView) {
        return ResultKt.findChildViewById(id, rootView);
    }

    /**
     * A recycled bitmap has no size to report, so it is refused.
     */
    public static int allocationByteCount(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap + " [" + bitmap.getWidth() + " x " + bitmap.getHeight() + "] + " + bitmap.getConfig());
        }
        return bitmap.getAllocationByteCount();
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
