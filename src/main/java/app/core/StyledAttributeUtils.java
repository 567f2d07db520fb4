/*
 * Reads colour state lists, drawables and pixel dimensions from styled attributes. The colour and
 * drawable getters first look up the attribute's resource id through the Context. They fall back
 * to the array's own getter when the attribute is missing, its id is 0, or the lookup returns
 * null. isLargeFontScale reports whether the configured font scale is at least 1.3.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public abstract class StyledAttributeUtils {
    public static ColorStateList getColorStateList(Context context, TypedArray styledAttributes, int index) {
        if (styledAttributes.hasValue(index)) {
            int resId = styledAttributes.getResourceId(index, 0);
            // getResourceId returns the default 0 when the attribute is not a resource reference,
            // so the context lookup is skipped for inline values.
            if (resId != 0) {
                ColorStateList value = ContextResources.getColorStateList(context, resId);
                if (value != null) {
                    return value;
                }
            }
        }
        return styledAttributes.getColorStateList(index);
    }

    /**
     * Uses the same lookup order as the TypedArray overload, but the fallback goes through the
     * TintedAttributes wrapper instead of the raw array.
     */
    public static ColorStateList getColorStateList(Context context, TintedAttributes styledAttributes, int index) {
        TypedArray ta = styledAttributes.array;
        if (ta.hasValue(index)) {
            int resId = ta.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList value = ContextResources.getColorStateList(context, resId);
                if (value != null) {
                    return value;
                }
            }
        }
        return styledAttributes.getColorStateList(index);
    }

    public static int getDimensionPixelSize(Context context, TypedArray styledAttributes, int index, int defaultValue) {
        int fontScaleDependentDimensionResourceId;
        TypedValue tv = new TypedValue();
        // Type 2 is TypedValue.TYPE_ATTRIBUTE: the value points at a theme attribute, so it is
        // resolved against the current theme before its size is read.
        if (styledAttributes.getValue(index, tv) && tv.type == 2) {
            TypedArray referencedFontScaleDependentDimen = context.getTheme().obtainStyledAttributes(new int[]{tv.data});
            fontScaleDependentDimensionResourceId = referencedFontScaleDependentDimen.getDimensionPixelSize(0, defaultValue);
            // The temporary array from obtainStyledAttributes is recycled after its single read.
            referencedFontScaleDependentDimen.recycle();
        } else {
            // For a plain dimension or a resource reference, the array converts it to pixels, or
            // returns defaultValue when the attribute is unset.
            fontScaleDependentDimensionResourceId = styledAttributes.getDimensionPixelSize(index, defaultValue);
        }
        return fontScaleDependentDimensionResourceId;
    }

    private static final float FONT_SCALE_1_3 = 1.3F;
    private static final float FONT_SCALE_2_0 = 2.0F;

    public static boolean isLargeFontScale(Context context) {
        // For example, a fontScale of exactly 1.3 returns true and 1.15 returns false.
        return context.getResources().getConfiguration().fontScale >= FONT_SCALE_1_3;
    }

    public static Drawable getDrawable(Context context, TypedArray styledAttributes, int index) {
        if (styledAttributes.hasValue(index)) {
            int resId = styledAttributes.getResourceId(index, 0);
            if (resId != 0) {
                // Drawables are loaded through CoroutineFactory.getDrawable, with the same
                // fallback chain as the colour getters.
                Drawable value = CoroutineFactory.getDrawable(context, resId);
                if (value != null) {
                    return value;
                }
            }
        }
        return styledAttributes.getDrawable(index);
    }
}
