/*
 * Holds one set of rendering style properties: fill and outline paints with their opacities,
 * outline geometry, font, text modes, visibility, named clip, mask and other references, plus a
 * 64-bit flags mask. createDefault returns a fully populated instance with every flag bit set,
 * while a plain new instance leaves every field null or zero. clone copies fields shallowly except
 * for the outlinePattern array.
 */
package app.core;

import java.util.ArrayList;

public final class TextStyle implements Cloneable {
    static final int FONT_WEIGHT_BOLD = 700;
    static final int FONT_WEIGHT_BOLDER = 1;
    static final int FONT_WEIGHT_LIGHTER = -1;
    static final int FONT_WEIGHT_NORMAL = 400;
    public Float accentOpacity;
    public String clipReference;
    public String maskReference;
    public PaintValue backdropPaint;
    public Float backdropOpacity;
    public PaintValue overlayPaint;
    public Float overlayOpacity;
    public int paintRule;
    public int outlineCapMode;
    public int outlineJoinMode;
    public int textSlantMode;
    public int textDecorationMode;
    public int textDirectionMode;
    public int textAnchorMode;
    public int clipRule;
    public int effectMode;
    public int renderingMode;
    public PaintValue paint;
    public Float paintOpacity;
    public PaintValue outlinePaint;
    public Float outlineOpacity;
    public GradientStop outlineWidth;
    public Float outlineLimit;
    public GradientStop[] outlinePattern;
    public GradientStop outlinePatternOffset;
    public Float opacity;
    public ArgbColor color;
    public ArrayList fontFamilies;
    public GradientStop fontSize;
    public Integer fontWeight;
    public Boolean contentVisible;
    public ClipBox clipBox;
    public String startReference;
    public String middleReference;
    public String endReference;
    public Boolean displayed;
    public Boolean visible;
    public PaintValue accentPaint;
    public long flags = 0L;

    public static TextStyle createDefault() {
        TextStyle textStyle = new TextStyle();
        // -1L sets all 64 bits, unlike the zero mask of a bare new TextStyle.
        textStyle.flags = -1L;
        // The same ArgbColor.BLACK instance backs paint, color and accentPaint, and clones share
        // it too.
        ArgbColor argbColor = ArgbColor.BLACK;
        textStyle.paint = argbColor;
        textStyle.paintRule = 1;
        // One boxed 1.0f is shared by every opacity field; Float is immutable, so the sharing
        // cannot carry changes between fields.
        Float one = 1.0f;
        textStyle.paintOpacity = one;
        textStyle.outlinePaint = null;
        textStyle.outlineOpacity = one;
        textStyle.outlineWidth = new GradientStop(1.0f);
        textStyle.outlineCapMode = 1;
        textStyle.outlineJoinMode = 1;
        textStyle.outlineLimit = 4.0f;
        textStyle.outlinePattern = null;
        textStyle.outlinePatternOffset = new GradientStop(0.0f);
        textStyle.opacity = one;
        textStyle.color = argbColor;
        textStyle.fontFamilies = null;
        textStyle.fontSize = new GradientStop(12.0f, 7);
        textStyle.fontWeight = 400;
        textStyle.textSlantMode = 1;
        textStyle.textDecorationMode = 1;
        textStyle.textDirectionMode = 1;
        textStyle.textAnchorMode = 1;
        Boolean yes = Boolean.TRUE;
        textStyle.contentVisible = yes;
        textStyle.clipBox = null;
        textStyle.startReference = null;
        textStyle.middleReference = null;
        textStyle.endReference = null;
        textStyle.displayed = yes;
        textStyle.visible = yes;
        textStyle.accentPaint = argbColor;
        textStyle.accentOpacity = one;
        textStyle.clipReference = null;
        textStyle.clipRule = 1;
        textStyle.maskReference = null;
        textStyle.backdropPaint = null;
        textStyle.backdropOpacity = one;
        textStyle.overlayPaint = null;
        textStyle.overlayOpacity = one;
        textStyle.effectMode = 1;
        textStyle.renderingMode = 1;
        return textStyle;
    }

    /**
     * super.clone copies every field by reference, so fontFamilies, the paints and the
     * GradientStop objects stay shared with the original; adding a font family to one list shows
     * up in both.
     */
    @Override // java.lang.Object
    public final Object clone() throws CloneNotSupportedException {
        TextStyle textStyle = (TextStyle) super.clone();
        GradientStop[] gradientStopArr = this.outlinePattern;
        if (gradientStopArr != null) {
            // Only the outlinePattern array itself is copied, so replacing a slot in the clone
            // leaves the original untouched; the GradientStop elements remain shared.
            textStyle.outlinePattern = gradientStopArr.clone();
        }
        return textStyle;
    }
}
