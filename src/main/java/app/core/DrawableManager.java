package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * The shared manager of drawables and their default tints (AppCompatDrawableManager). Callers
 * synchronize on the manager while they use its resource manager.
 */
public final class DrawableManager {
    private static DrawableManager instance;

    public final ResourceManager resourceManager = new ResourceManager();

    private DrawableManager() {
    }

    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    /**
     * Tints drawable with tint for the view's state: the list's colour for state with the mode
     * (SRC_IN when none is set); with neither list nor mode set, its tint is cleared.
     */
    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state) {
        if (!tint.b && !tint.a) {
            drawable.clearColorFilter();
            return;
        }
        ColorStateList list = tint.b ? (ColorStateList) tint.c : null;
        android.graphics.PorterDuff.Mode mode = tint.a ? (android.graphics.PorterDuff.Mode) tint.d : android.graphics.PorterDuff.Mode.SRC_IN;
        if (list == null || mode == null) {
            drawable.clearColorFilter();
            return;
        }
        drawable.setColorFilter(new android.graphics.PorterDuffColorFilter(list.getColorForState(state, 0), mode));
    }

    /** Loads drawables and the tint lists that go with resources (ResourceManagerInternal). */
    public static final class ResourceManager {
        /**
         * The drawable of a resource. With failIfNotKnown, an id that names no drawable gives
         * null instead of throwing.
         */
        public Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
            try {
                return context.getDrawable(resId);
            } catch (Resources.NotFoundException e) {
                if (failIfNotKnown) {
                    return null;
                }
                throw e;
            }
        }

        /** The default tint of a resource: its color state list when it is a color, else null. */
        public ColorStateList getTintList(Context context, int resId) {
            if (resId == 0 || resId == -1) {
                return null;
            }
            try {
                if (!"color".equals(context.getResources().getResourceTypeName(resId))) {
                    return null;
                }
                return context.getColorStateList(resId);
            } catch (Resources.NotFoundException e) {
                return null;
            }
        }
    }
}
