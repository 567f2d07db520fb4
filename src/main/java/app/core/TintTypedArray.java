package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Styled attributes of a view (TintTypedArray): f is the TypedArray that was read, u() recycles it.
 */
public final class TintTypedArray {
    public final Context e;
    public final TypedArray f;

    public TintTypedArray(Context context, TypedArray typedArray) {
        this.e = context;
        this.f = typedArray;
    }

    public static TintTypedArray r(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        // defStyleRes is 0, so only attrs and the style that defStyleAttr names supply values.
        // Call u() once done.
        return new TintTypedArray(context, context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0));
    }

    /** The colour list at index, also when the attribute names a colour resource. */
    public ColorStateList h(int index) {
        // A resource id is resolved through the context, so a colour list using theme attributes
        // resolves against this context's theme.
        if (this.f.hasValue(index)) {
            int resId = this.f.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList list = this.e.getColorStateList(resId);
                if (list != null) {
                    return list;
                }
            }
        }
        // Fallback for inline colours or when no list came from the resource; null when the
        // attribute is absent.
        return this.f.getColorStateList(index);
    }

    /**
     * The array must not be read after this.
     */
    public void u() {
        this.f.recycle();
    }
}
