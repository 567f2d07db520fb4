/*
 * Inflates a color resource into one of two forms, chosen by the root tag of its XML. A selector
 * becomes a color state list, and a gradient becomes a shader. Any other root tag, or a file with
 * no start tag, throws XmlPullParserException. Each result sets only the members that fit its form
 * and leaves the others null or 0.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * A color attribute's value: a gradient shader, a color state list, or a plain color. AttributeUtils
 * reads it from an inline color or inflates it from a color resource.
 */
public final class ComplexColor {
    /**
     * Null unless a gradient was inflated.
     */
    public final Shader shader;
    /**
     * Null unless a selector was inflated.
     */
    public final ColorStateList colorStateList;
    /**
     * Not final, so it can be changed after construction; it is 0 for gradients.
     */
    public int color;

    public ComplexColor(Shader shader, ColorStateList colorStateList, int color) {
        this.shader = shader;
        this.colorStateList = colorStateList;
        this.color = color;
    }

    /**
     * A selector resource gives a color state list; a gradient resource gives a shader from its
     * type, start, center and end colors and geometry.
     */
    public static ComplexColor inflate(Resources res, int id, Resources.Theme theme) throws IOException, XmlPullParserException {
        // This parser only finds and names the root tag. The values are read from its position
        // after that.
        XmlResourceParser parser = res.getXml(id);
        int type;
        // Skips the prolog, comments and whitespace up to the first start tag, or stops at the end
        // of the document.
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = parser.getName();
        if ("selector".equals(name)) {
            // A fresh parser is used because createFromXml looks for the first start tag itself.
            // The first parser is already past it.
            ColorStateList list = ColorStateList.createFromXml(res, res.getXml(id), theme);
            // The list's default color also fills color, for callers that want a single value.
            return new ComplexColor(null, list, list.getDefaultColor());
        }
        if (!"gradient".equals(name)) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + name);
        }
        // Sorted by attribute id, as obtainAttributes requires.
        int[] attrs = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type,
                android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius,
                android.R.attr.tileMode, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX,
                android.R.attr.endY};
        TypedArray a = AttributeUtils.obtainStyledAttributes(res, theme, android.util.Xml.asAttributeSet(parser), attrs);
        try {
            // The indexes are positions in attrs (0 startColor, 1 endColor). A missing color reads
            // as 0.
            int[] colors = {a.getColor(0, 0), a.getColor(1, 0)};
            // Clamps the index into the first three TileMode values; for example, 5 gives 2 and -1
            // gives 0.
            Shader.TileMode tile = Shader.TileMode.values()[Math.max(0, Math.min(2, a.getInt(6, 0)))];
            Shader shader;
            // Type 1 builds a radial gradient from the center and radius, and type 2 a sweep
            // gradient around the center. Any other value, including a missing type (0), builds a
            // linear gradient from start to end.
            switch (a.getInt(2, 0)) {
                case 1:
                    // Null positions spread the two colors evenly along the gradient.
                    shader = new RadialGradient(a.getFloat(3, 0f), a.getFloat(4, 0f), a.getFloat(5, 0f), colors, null, tile);
                    break;
                case 2:
                    shader = new SweepGradient(a.getFloat(3, 0f), a.getFloat(4, 0f), colors, null);
                    break;
                default:
                    shader = new LinearGradient(a.getFloat(7, 0f), a.getFloat(8, 0f), a.getFloat(9, 0f), a.getFloat(10, 0f), colors, null, tile);
                    break;
            }
            return new ComplexColor(shader, null, 0);
        } finally {
            // Recycled in finally, so the TypedArray is released even when a read throws.
            a.recycle();
        }
    }
}
