package app.core;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/**
 * Styled attributes read for tinting (appcompat's TintTypedArray); StyledAttributeUtils resolves
 * a colour resource itself and falls back to the array's own colour list.
 */
public final class TintedAttributes {
    public final TypedArray array;

    public TintedAttributes(TypedArray array) {
        this.array = array;
    }

    public final ColorStateList getColorStateList(int index) {
        // Returns null when the attribute is not set.
        return this.array.getColorStateList(index);
    }
}
