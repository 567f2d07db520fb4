/*
 * Singleton status for lost connectivity. It hands IndeterminateBase a status string resource plus
 * theme attribute IDs for the text and background colors. equals accepts any NoInternetConnection
 * and hashCode is a constant, so every instance behaves as INSTANCE does in comparisons and hashed
 * collections.
 */
package app.core;

import com.caltarex.resources.R;

public final class NoInternetConnection extends IndeterminateBase {
    public static final NoInternetConnection INSTANCE = new NoInternetConnection();
    private static final int labelResId = R.string.vpn_status_no_internet_conection;
    /**
     * These are theme attribute IDs, not color values, so callers must resolve them against a
     * theme before use.
     */
    private static final int labelTextColorAttrId = com.caltarex.component.R.attr.textColorPrimary;
    private static final int labelBackgroundColorAttrId = com.caltarex.component.R.attr.staticColorTransparent;

    @Override // app.core.IndeterminateBase
    public final int getBackgroundColor() {
        return labelBackgroundColorAttrId;
    }

    @Override // app.core.IndeterminateBase
    public final int getStatusText() {
        return labelResId;
    }

    @Override // app.core.IndeterminateBase
    public final int getTextColor() {
        return labelTextColorAttrId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NoInternetConnection;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashCode consistent with equals, which treats all instances as
        // equal.
        return 2074964835;
    }

    @Override
    public final String toString() {
        return "NoInternetConnection";
    }
}
