/*
 * Static helpers for reading attributes while inflating views or drawables. Most readers first
 * check the raw XML parser for an android-namespace attribute, and only then read the matching
 * TypedArray index. When the attribute is missing they return the caller's default, null, or a
 * zero color. obtainStyledAttributes uses theme-aware lookup only when a theme is supplied.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public abstract class AttributeUtils {

    private static final String NAMESPACE = "http://schemas.android.com/apk/res/android";

    /**
     * Returns attr itself, not the resolved resource ID, when the theme maps it to a resource; an
     * inline value or no value leaves resourceId at 0, and defaultResId is returned instead.
     */
    public static int resolveThemeAttribute(Context context, int attr, int defaultResId) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return 0 != value.resourceId ? attr : defaultResId;
    }

    /**
     * The theme's value of attr; a theme without it is an error that names the component asking.
     */
    public static TypedValue resolveTypedValue(Context context, int attr, String component) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(component + " requires a value for the " + context.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
        }
        return value;
    }

    public static ComplexColor getComplexColor(
            TypedArray a,
            XmlPullParser parser,
            Resources.Theme theme,
            String name,
            int resId) {
        if (hasAttribute(parser, name)) {
            TypedValue tv = new TypedValue();
            a.getValue(resId, tv);
            // Types 28 to 31 are TypedValue's inline color-int range; any other type is treated as
            // a reference to a color resource to inflate.
            if (tv.type < 28 || tv.type > 31) {
                final Resources res = a.getResources();
                final int id = a.getResourceId(resId, 0);
                // If inflation returns null or throws, the error is logged and control falls
                // through to the zero-color default below.
                try {
                    ComplexColor complexColor = ComplexColor.inflate(res, id, theme);
                    if (complexColor != null) {
                        return complexColor;
                    }
                } catch (Exception e) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                }
            } else {
                // The color is inline
                return new ComplexColor(null, null, tv.data);
            }
        }
        // Reached when the XML lacks the attribute, or when inflating the referenced resource
        // failed or gave null; the color value is 0.
        return new ComplexColor(null, null, 0); // default value
    }

    public static int getIntOrDefault(TypedArray typedArray, XmlPullParser parser, String attribute, int index, int defaultValue) {
        // Only attributes written in the XML itself are read, so a value that the TypedArray got
        // from a style or theme is ignored here.
        if (!hasAttribute(parser, attribute)) {
            return defaultValue;
        }
        return typedArray.getInt(index, defaultValue);
    }


    public static String getStringAttribute(TypedArray typedArray, XmlPullParser parser, String attribute, int index) {
        if (!hasAttribute(parser, attribute)) {
            return null;
        }
        return typedArray.getString(index);
    }

    public static String getStringOrDefault(TypedArray typedArray, int id, int defId) {
        String string = typedArray.getString(id);
        // Falls back to the string at defId only when the one at id is null; an empty string at id
        // is kept.
        return string == null ? typedArray.getString(defId) : string;
    }

    public static boolean hasAttribute(XmlPullParser parser, String attribute) {
        return parser.getAttributeValue(NAMESPACE, attribute) != null;
    }


    public static TypedArray obtainStyledAttributes(Resources res, Resources.Theme theme, AttributeSet set, int[] attributes) {
        // Without a theme, values come straight from resources and theme references are not
        // resolved; with a theme, the default style attribute and style resource are both 0.
        if (theme == null) {
            return res.obtainAttributes(set, attributes);
        } else {
            return theme.obtainStyledAttributes(set, attributes, 0, 0);
        }
    }
}
