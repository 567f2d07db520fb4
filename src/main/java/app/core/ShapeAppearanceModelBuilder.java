/*
 * Holds twelve mutable shape parts (four corner treatments, four corner sizes and four edges of
 * type ServiceLocator) and copies them one by one into a new ShapeAppearanceModel when build runs.
 * A caller either starts from the defaults or uses the int constructor and sets every field
 * itself.
 */
package app.core;

/**
 * Collects corners, corner sizes and edges for a ShapeAppearanceModel. The no-argument
 * constructor starts from a plain rectangle (rounded corners of size zero, straight edges).
 */
public final class ShapeAppearanceModelBuilder {
    /**
     * ShapePathProvider rounds a corner only when its treatment is a RoundedCornerTreatment with a
     * size above zero; any other treatment is drawn as a straight cut.
     */
    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;
    /**
     * Each size is measured against the shape's bounds and multiplied by a scale in
     * ShapePathProvider, and the result is the radius of that corner's arc.
     */
    public RectMeasurer topLeftCornerSize;
    public RectMeasurer topRightCornerSize;
    public RectMeasurer bottomRightCornerSize;
    public RectMeasurer bottomLeftCornerSize;
    public ServiceLocator topEdge;
    public ServiceLocator rightEdge;
    public ServiceLocator bottomEdge;
    public ServiceLocator leftEdge;

    public ShapeAppearanceModelBuilder() {
        // Every part comes from a default model, so the starting shape is whatever
        // ShapeAppearanceModel's no-argument constructor sets.
        ShapeAppearanceModel defaults = new ShapeAppearanceModel();
        this.topLeftCorner = defaults.topLeftCorner;
        this.topRightCorner = defaults.topRightCorner;
        this.bottomRightCorner = defaults.bottomRightCorner;
        this.bottomLeftCorner = defaults.bottomLeftCorner;
        this.topLeftCornerSize = defaults.topLeftCornerSize;
        this.topRightCornerSize = defaults.topRightCornerSize;
        this.bottomRightCornerSize = defaults.bottomRightCornerSize;
        this.bottomLeftCornerSize = defaults.bottomLeftCornerSize;
        this.topEdge = defaults.topEdge;
        this.rightEdge = defaults.rightEdge;
        this.bottomEdge = defaults.bottomEdge;
        this.leftEdge = defaults.leftEdge;
    }

    // Leaves everything unset, for a caller that sets every field itself (toBuilder).
    public ShapeAppearanceModelBuilder(int unused) {
    }

    // A corner read from a style must be a real treatment.
    public static void checkCorner(CornerTreatment cornerTreatment) {
        // build copies fields without checking them, so a null corner is rejected here, where the
        // style is read.
        if (cornerTreatment == null) {
            throw new NullPointerException("corner treatment");
        }
    }

    public ShapeAppearanceModel build() {
        // All twelve parts are overwritten below, so the built model matches the builder whatever
        // this constructor sets.
        ShapeAppearanceModel model = new ShapeAppearanceModel(0);
        model.topLeftCorner = this.topLeftCorner;
        model.topRightCorner = this.topRightCorner;
        model.bottomRightCorner = this.bottomRightCorner;
        model.bottomLeftCorner = this.bottomLeftCorner;
        model.topLeftCornerSize = this.topLeftCornerSize;
        model.topRightCornerSize = this.topRightCornerSize;
        model.bottomRightCornerSize = this.bottomRightCornerSize;
        model.bottomLeftCornerSize = this.bottomLeftCornerSize;
        model.topEdge = this.topEdge;
        model.rightEdge = this.rightEdge;
        model.bottomEdge = this.bottomEdge;
        model.leftEdge = this.leftEdge;
        // Only references are copied, so the model shares its treatment, size and edge objects
        // with the builder; changing a builder field later does not change this model.
        return model;
    }
}
