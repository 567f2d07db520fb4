/*
 * A status state that shows a caller-chosen label in primary text colour on a transparent
 * background. Both colours are theme attribute references (R.attr), not colour values. Equality
 * and hashing use only labelResId, because every instance holds the same two attribute ids.
 */
package app.core;

import com.caltarex.component.R;

public final class IndeterminateState extends IndeterminateBase {
    public final int labelResId;
    /**
     * Fixed per class. This value is deliberately left out of equals and hashCode.
     */
    public final int primaryTextColor = R.attr.textColorPrimary;
    public final int transparentColor = R.attr.staticColorTransparent;

    public IndeterminateState(int labelResId) {
        this.labelResId = labelResId;
    }

    @Override
    public final int getBackgroundColor() {
        return this.transparentColor;
    }

    @Override
    public final int getStatusText() {
        return this.labelResId;
    }

    @Override
    public final int getTextColor() {
        return this.primaryTextColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndeterminateState)) {
            return false;
        }
        return this.labelResId == ((IndeterminateState) obj).labelResId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.labelResId);
    }

    @Override
    public final String toString() {
        return CodeUtils.appendIntChar(new StringBuilder("Indeterminate(labelResId="), this.labelResId, ')');
    }
}
