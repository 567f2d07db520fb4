/*
 * Describes a shape through four corner treatments, four corner sizes and four edges, and builds
 * such descriptions from Android theme styles or view attributes. The attribute path reads only
 * the shapeAppearance and overlay style ids, then hands them to the style path. The style path
 * layers the overlay over the base style and reads the corner family and size attributes. Each
 * per-corner value falls back to the shared value, and that in turn falls back to a
 * caller-supplied default. Results come back as a ShapeAppearanceModelBuilder. toBuilder copies a
 * model into a builder, withTransformedCornerSizes uses such a copy to rebuild with new sizes, and
 * isRoundRect tests whether a model, measured on a rectangle, is a uniform rounded rectangle.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.google.android.material.R;

public final class ShapeAppearanceModel {
    /**
     * Shared corner size that holds the fraction 0.5.
     */
    public static final RelativeCornerSize halfSize = new RelativeCornerSize(0.5f);
    public CornerTreatment bottomLeftCorner;
    public RectMeasurer bottomLeftCornerSize;
    public CornerTreatment bottomRightCorner;
    public RectMeasurer bottomRightCornerSize;
    public ServiceLocator leftEdge;
    public CornerTreatment topLeftCorner;
    public RectMeasurer topLeftCornerSize;
    public CornerTreatment topRightCorner;
    public RectMeasurer topRightCornerSize;
    public ServiceLocator topEdge;
    public ServiceLocator rightEdge;
    public ServiceLocator bottomEdge;

    /**
     * In the default model every corner is rounded with zero absolute size, and every edge is a
     * plain ServiceLocator(0), which isRoundRect accepts.
     */
    public ShapeAppearanceModel() {
        this.topLeftCorner = new RoundedCornerTreatment();
        this.topRightCorner = new RoundedCornerTreatment();
        this.bottomRightCorner = new RoundedCornerTreatment();
        this.bottomLeftCorner = new RoundedCornerTreatment();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topEdge = new ServiceLocator(0);
        this.rightEdge = new ServiceLocator(0);
        this.bottomEdge = new ServiceLocator(0);
        this.leftEdge = new ServiceLocator(0);
    }

    /**
     * Same as builderFromStyle, with a zero absolute size as the fallback when the style sets no
     * corner size.
     */
    public static ShapeAppearanceModelBuilder defaultBuilderFromStyle(Context context, int i, int i2) {
        return builderFromStyle(context, i, i2, new AbsoluteCornerSize(0));
    }

    public static ShapeAppearanceModelBuilder builderFromStyle(Context context, int i, int i2, RectMeasurer rectMeasurer) {
        // The overlay wrapper is stacked on the base style so that attributes it sets take
        // precedence. An overlay id of 0 means there is no overlay and is skipped.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, i);
        if (i2 != 0) {
            contextThemeWrapper = new ContextThemeWrapper(contextThemeWrapper, i2);
        }
        TypedArray obtainStyledAttributes = contextThemeWrapper.obtainStyledAttributes(R.styleable.ShapeAppearance);
        try {
            // cornerFamily defaults to 0 and becomes the default for each per-corner family. For
            // example, cornerFamily 1 with only cornerFamilyTopLeft set to 0 gives top-left 0 and
            // the other three corners 1.
            int i3 = obtainStyledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamily, 0);
            int i4 = obtainStyledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamilyTopLeft, i3);
            int i5 = obtainStyledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamilyTopRight, i3);
            int i6 = obtainStyledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomRight, i3);
            int i7 = obtainStyledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomLeft, i3);
            RectMeasurer rectMeasurer2 = rectMeasurer;
            // Sizes chain the same way: the per-corner size is used if present, else the shared
            // cornerSize, else the size passed in by the caller.
            RectMeasurer cornerSizeFromValue = cornerSizeFromValue(obtainStyledAttributes, R.styleable.ShapeAppearance_cornerSize, rectMeasurer2);
            RectMeasurer cornerSizeFromValue2 = cornerSizeFromValue(obtainStyledAttributes, R.styleable.ShapeAppearance_cornerSizeTopLeft, cornerSizeFromValue);
            RectMeasurer cornerSizeFromValue3 = cornerSizeFromValue(obtainStyledAttributes, R.styleable.ShapeAppearance_cornerSizeTopRight, cornerSizeFromValue);
            RectMeasurer cornerSizeFromValue4 = cornerSizeFromValue(obtainStyledAttributes, R.styleable.ShapeAppearance_cornerSizeBottomRight, cornerSizeFromValue);
            RectMeasurer cornerSizeFromValue5 = cornerSizeFromValue(obtainStyledAttributes, R.styleable.ShapeAppearance_cornerSizeBottomLeft, cornerSizeFromValue);
            ShapeAppearanceModelBuilder shapeAppearanceModelBuilder = new ShapeAppearanceModelBuilder();
            // Each corner's treatment is made from its family and passed to checkCorner before its
            // size is assigned. Corners are handled in the order top-left, top-right,
            // bottom-right, bottom-left.
            shapeAppearanceModelBuilder.topLeftCorner = CornerTreatment.fromCornerFamily(i4);
            ShapeAppearanceModelBuilder.checkCorner(shapeAppearanceModelBuilder.topLeftCorner);
            shapeAppearanceModelBuilder.topLeftCornerSize = cornerSizeFromValue2;
            shapeAppearanceModelBuilder.topRightCorner = CornerTreatment.fromCornerFamily(i5);
            ShapeAppearanceModelBuilder.checkCorner(shapeAppearanceModelBuilder.topRightCorner);
            shapeAppearanceModelBuilder.topRightCornerSize = cornerSizeFromValue3;
            shapeAppearanceModelBuilder.bottomRightCorner = CornerTreatment.fromCornerFamily(i6);
            ShapeAppearanceModelBuilder.checkCorner(shapeAppearanceModelBuilder.bottomRightCorner);
            shapeAppearanceModelBuilder.bottomRightCornerSize = cornerSizeFromValue4;
            shapeAppearanceModelBuilder.bottomLeftCorner = CornerTreatment.fromCornerFamily(i7);
            ShapeAppearanceModelBuilder.checkCorner(shapeAppearanceModelBuilder.bottomLeftCorner);
            shapeAppearanceModelBuilder.bottomLeftCornerSize = cornerSizeFromValue5;
            return shapeAppearanceModelBuilder;
        } finally {
            // Recycling in finally gives the TypedArray back even if reading throws. The returned
            // builder keeps no reference to the array.
            obtainStyledAttributes.recycle();
        }
    }

    public static ShapeAppearanceModelBuilder defaultBuilderFromAttributes(Context context, AttributeSet attributeSet, int i, int i2) {
        // Uses a zero absolute size as the fallback, as the style variant does.
        return builderFromAttributes(context, attributeSet, i, i2, new AbsoluteCornerSize(0));
    }

    public static ShapeAppearanceModelBuilder builderFromAttributes(Context context, AttributeSet attributeSet, int i, int i2, RectMeasurer rectMeasurer) {
        // This array serves only to read the two style references. It is recycled before the style
        // path opens its own array.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.MaterialShape, i, i2);
        int shapeAppearance = obtainStyledAttributes.getResourceId(R.styleable.MaterialShape_shapeAppearance, 0);
        // A missing overlay reference yields 0, which builderFromStyle treats as having no
        // overlay.
        int shapeAppearanceOverlay = obtainStyledAttributes.getResourceId(R.styleable.MaterialShape_shapeAppearanceOverlay, 0);
        obtainStyledAttributes.recycle();
        return builderFromStyle(context, shapeAppearance, shapeAppearanceOverlay, rectMeasurer);
    }

    public static RectMeasurer cornerSizeFromValue(TypedArray typedArray, int i, RectMeasurer rectMeasurer) {
        // The default is returned unchanged when the attribute is absent or has any type other
        // than the two handled here.
        TypedValue peekValue = typedArray.peekValue(i);
        if (peekValue == null) {
            return rectMeasurer;
        }
        int i2 = peekValue.type;
        // Type 5 is TypedValue.TYPE_DIMENSION, which is converted to whole pixels with the display
        // metrics; for example, 8dp at density 2 gives 16. Type 6 is TYPE_FRACTION, read with base
        // and parent base 1, so 50% becomes 0.5.
        return i2 == 5 ? new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics())) : i2 == 6 ? new RelativeCornerSize(peekValue.getFraction(1.0f, 1.0f)) : rectMeasurer;
    }

    public final boolean isRoundRect(RectF rectF) {
        // An edge counts as plain only when its runtime class is exactly ServiceLocator, so an
        // instance of a subclass fails this test.
        boolean z = this.leftEdge.getClass().equals(ServiceLocator.class) && this.rightEdge.getClass().equals(ServiceLocator.class) && this.topEdge.getClass().equals(ServiceLocator.class) && this.bottomEdge.getClass().equals(ServiceLocator.class);
        float measure = this.topLeftCornerSize.measure(rectF);
        // Sizes are measured against the given rectangle, so relative sizes can match on one
        // rectangle and differ on another. All four must equal the top-left value exactly under
        // float ==.
        boolean z2 = this.topRightCornerSize.measure(rectF) == measure && this.bottomLeftCornerSize.measure(rectF) == measure && this.bottomRightCornerSize.measure(rectF) == measure;
        CornerTreatment cornerTreatment = this.topRightCorner;
        // Corners pass if they are RoundedCornerTreatment or any subclass of it, a looser test
        // than the exact-class check used for edges.
        boolean z3 = (cornerTreatment instanceof RoundedCornerTreatment) && (this.topLeftCorner instanceof RoundedCornerTreatment) && (this.bottomRightCorner instanceof RoundedCornerTreatment) && (this.bottomLeftCorner instanceof RoundedCornerTreatment);
        return z && z2 && z3;
    }

    public final ShapeAppearanceModelBuilder toBuilder() {
        // The builder receives the same corner, size and edge objects as this model, not copies of
        // them.
        ShapeAppearanceModelBuilder builder = new ShapeAppearanceModelBuilder(0);
        builder.topLeftCorner = this.topLeftCorner;
        builder.topRightCorner = this.topRightCorner;
        builder.bottomRightCorner = this.bottomRightCorner;
        builder.bottomLeftCorner = this.bottomLeftCorner;
        builder.topLeftCornerSize = this.topLeftCornerSize;
        builder.topRightCornerSize = this.topRightCornerSize;
        builder.bottomRightCornerSize = this.bottomRightCornerSize;
        builder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        builder.topEdge = this.topEdge;
        builder.rightEdge = this.rightEdge;
        builder.bottomEdge = this.bottomEdge;
        builder.leftEdge = this.leftEdge;
        return builder;
    }

    public final ShapeAppearanceModel withTransformedCornerSizes(CornerSizeUnaryOperator cornerSizeUnaryOperator) {
        // Starts from a copy of every field, replaces only the four sizes with the operator's
        // results and builds a new model, leaving this model unchanged.
        ShapeAppearanceModelBuilder builder = toBuilder();
        RectMeasurer inspector = cornerSizeUnaryOperator.apply(this.topLeftCornerSize);
        builder.topLeftCornerSize = inspector;
        RectMeasurer inspector2 = cornerSizeUnaryOperator.apply(this.topRightCornerSize);
        builder.topRightCornerSize = inspector2;
        RectMeasurer inspector3 = cornerSizeUnaryOperator.apply(this.bottomLeftCornerSize);
        builder.bottomLeftCornerSize = inspector3;
        RectMeasurer inspector4 = cornerSizeUnaryOperator.apply(this.bottomRightCornerSize);
        builder.bottomRightCornerSize = inspector4;
        return builder.build();
    }

    // Leaves every corner, size and edge unset.
    public ShapeAppearanceModel(int i) {
    }
}
