/*
 * Navigation bar looks, each mapped to a color. getNavigationBarColor resolves a theme attribute
 * against a Context taken from the supplied lookup. It uses the APPLICATION scope for LIGHT and
 * DARK and the BROWSER scope for the two BROWSER_ variants, and TRANSPARENT yields 0 without
 * touching the lookup. isLight groups the two light variants.
 */
package com.caltarex.core.extensions;

import android.content.Context;

import com.caltarex.core.application.R;

import kotlin.enums.EnumEntriesKt;
import app.core.CancellationException2;
import app.core.CheckedChangeListener;
import kotlin.enums.EnumEntries;
import app.core.Intrinsics;
import app.core.ThemeUtils;

public enum NavigationBarAppearance {
    LIGHT,
    DARK,
    BROWSER_LIGHT,
    BROWSER_DARK,
    TRANSPARENT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getNavigationBarColor(CheckedChangeListener getThemedContext) {
        Intrinsics.checkNotNullParameter(getThemedContext, "getThemedContext");
        switch (this) {
            case LIGHT:
                return ThemeUtils.resolveColor((Context) getThemedContext.get(ThemedContextScope.APPLICATION), R.attr.navigationBarColorBackgroundLight);
            case DARK:
                return ThemeUtils.resolveColor((Context) getThemedContext.get(ThemedContextScope.APPLICATION), R.attr.navigationBarColorBackgroundDark);
            case BROWSER_LIGHT:
                return ThemeUtils.resolveColor((Context) getThemedContext.get(ThemedContextScope.BROWSER), R.attr.navigationBarColorBackgroundBrowserLight);
            case BROWSER_DARK:
                return ThemeUtils.resolveColor((Context) getThemedContext.get(ThemedContextScope.BROWSER), R.attr.navigationBarColorBackgroundBrowserDark);
            case TRANSPARENT:
                // 0 is a fully transparent ARGB color, so no theme lookup is needed.
                return 0;
            default:
                // Only reachable if a constant is added without a case here.
                throw new CancellationException2();
        }
    }

    public final boolean isLight() {
        // TRANSPARENT counts as not light, the same as DARK and BROWSER_DARK.
        return this == LIGHT || this == BROWSER_LIGHT;
    }
}
