/*
 * Padding math for a rounded-corner shadow. With addPadding set, corners add (1 − cos 45°)·radius,
 * about 0.293·radius. For padding 4 and radius 10, the corner padding is 6.93 and the shadow
 * padding (1.5·4 + 2.93) is 8.93.
 */
package app.core;

import android.graphics.drawable.Drawable;

public abstract class CardShadowDrawable extends Drawable {
    private static final double COS_45 = Math.cos(Math.toRadians(45.0d));
    private static final float SHADOW_MULTIPLIER = 1.5f;
    
    public static float getCornerPadding(float padding, float cornerRadius, boolean addPadding) {
        if (addPadding) {
            return (float) (padding + ((1.0d - COS_45) * ((double) cornerRadius)));
        }
        return padding;
    }

    public static float getShadowPadding(float padding, float cornerRadius, boolean addPadding) {
        if (addPadding) {
            return (float) ((SHADOW_MULTIPLIER * padding) + ((1.0d - COS_45) * ((double) cornerRadius)));
        }
        return SHADOW_MULTIPLIER * padding;
    }
}
