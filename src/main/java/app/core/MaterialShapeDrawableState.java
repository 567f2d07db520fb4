/*
 * Holds the values a shape drawable draws from: shape model, fill and stroke colors, stroke width,
 * tint, padding, alpha, scale, elevation and shadow settings. It is created either from a shape
 * model with defaults or as a copy of another state, and newDrawable turns it into a
 * MaterialShapeDrawable.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.elevation.ElevationOverlayProvider;

public class MaterialShapeDrawableState extends Drawable.ConstantState {
    public float elevation;
    public ElevationOverlayProvider elevationOverlayProvider;
    public ColorStateList fillColor;
    public float interpolation;
    public Rect padding;
    public float parentAbsoluteElevation;
    public Paint.Style paintStyle;
    public float scale;
    public ShapeAppearanceModel shapeAppearanceModel;
    public int shadowColor;
    public int shadowAlpha;
    public int alpha;
    public int compatShadowMode;
    public int shadowFlags;
    public ColorStateList strokeColor;
    public float strokeWidth;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    public MaterialShapeDrawableState(ShapeAppearanceModel shapeAppearanceModel) {
        // Defaults are opaque alpha 255, unit scale and interpolation, SRC_IN tinting,
        // FILL_AND_STROKE painting and no elevation or shadow; strokeWidth is left at Java's 0.0f.
        this.fillColor = null;
        this.strokeColor = null;
        this.tintList = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.padding = null;
        this.scale = 1.0f;
        this.interpolation = 1.0f;
        this.alpha = 255;
        this.elevation = 0.0f;
        this.parentAbsoluteElevation = 0.0f;
        this.compatShadowMode = 0;
        this.shadowFlags = 0;
        this.shadowAlpha = 0;
        this.shadowColor = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeAppearanceModel = shapeAppearanceModel;
        this.elevationOverlayProvider = null;
    }

    /**
     * Every field is copied from the source after the defaults are set; colors, shape model and
     * overlay provider are shared by reference, while padding gets its own Rect so editing one
     * state's padding leaves the other's alone. A null source padding leaves padding null.
     */
    public MaterialShapeDrawableState(MaterialShapeDrawableState materialShapeDrawableState) {
        this.fillColor = null;
        this.strokeColor = null;
        this.tintList = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.padding = null;
        this.scale = 1.0f;
        this.interpolation = 1.0f;
        this.alpha = 255;
        this.elevation = 0.0f;
        this.parentAbsoluteElevation = 0.0f;
        this.compatShadowMode = 0;
        this.shadowFlags = 0;
        this.shadowAlpha = 0;
        this.shadowColor = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeAppearanceModel = materialShapeDrawableState.shapeAppearanceModel;
        this.elevationOverlayProvider = materialShapeDrawableState.elevationOverlayProvider;
        this.strokeWidth = materialShapeDrawableState.strokeWidth;
        this.fillColor = materialShapeDrawableState.fillColor;
        this.strokeColor = materialShapeDrawableState.strokeColor;
        this.tintMode = materialShapeDrawableState.tintMode;
        this.tintList = materialShapeDrawableState.tintList;
        this.alpha = materialShapeDrawableState.alpha;
        this.scale = materialShapeDrawableState.scale;
        this.shadowAlpha = materialShapeDrawableState.shadowAlpha;
        this.compatShadowMode = materialShapeDrawableState.compatShadowMode;
        this.interpolation = materialShapeDrawableState.interpolation;
        this.elevation = materialShapeDrawableState.elevation;
        this.parentAbsoluteElevation = materialShapeDrawableState.parentAbsoluteElevation;
        this.shadowFlags = materialShapeDrawableState.shadowFlags;
        this.shadowColor = materialShapeDrawableState.shadowColor;
        this.paintStyle = materialShapeDrawableState.paintStyle;
        if (materialShapeDrawableState.padding != null) {
            this.padding = new Rect(materialShapeDrawableState.padding);
        }
    }

    /**
     * Returning 0 reports no configuration changes that affect this state.
     */
    public int getChangingConfigurations() {
        return 0;
    }

    /**
     * The new drawable is built over this state object and marked for refresh before it is
     * returned.
     */
    public Drawable newDrawable() {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this);
        materialShapeDrawable.needsRefresh = true;
        return materialShapeDrawable;
    }
}
