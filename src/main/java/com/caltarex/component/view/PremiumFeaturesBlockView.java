/*
 * A vertical LinearLayout with fixed padding of 20dp horizontally and 16dp vertically. The padding
 * is applied in the constructor after ViewSetup.setup.
 */
package com.caltarex.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.core.ContextExtensionsKt;
import app.core.PremiumFeaturesCompanion;
import app.core.PremiumFeaturesData;
import app.core.ViewSetup;

public final class PremiumFeaturesBlockView extends LinearLayout {

    public static final PremiumFeaturesCompanion Companion = new PremiumFeaturesCompanion();
    /**
     * These pixel values are computed once at class load through ContextExtensionsKt.dp and are
     * shared by every instance.
     */
    private static final int PADDING_HORIZONTAL = ContextExtensionsKt.dp(20);
    private static final int PADDING_VERTICAL = ContextExtensionsKt.dp(16);
    private static final int BADGE_PADDING_HORIZONTAL = ContextExtensionsKt.dp(8);
    private static final int BADGE_PADDING_VERTICAL = ContextExtensionsKt.dp(4);
    private static final int FIRST_FEATURE_MARGIN_TOP = ContextExtensionsKt.dp(10);
    private static final int DEFAULT_FEATURE_MARGIN_TOP = ContextExtensionsKt.dp(8);

    public PremiumFeaturesBlockView(Context context) {
        this(context, null);
    }

    public PremiumFeaturesBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);

        ViewSetup.setup(this);

        setOrientation(VERTICAL);
        // Left and right use the horizontal value, and top and bottom use the vertical one.
        setPadding(PADDING_HORIZONTAL, PADDING_VERTICAL, PADDING_HORIZONTAL, PADDING_VERTICAL);
    }

    public final void setData(PremiumFeaturesData premiumFeaturesData) {
        throw null;
    }
}
