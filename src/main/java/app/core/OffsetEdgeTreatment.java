package app.core;

/**
 * An edge treatment that shifts the delegate's edge path by a fixed offset.
 */
public final class OffsetEdgeTreatment extends ServiceLocator {

    public final EdgeShape delegate;
    public final float offset;

    public OffsetEdgeTreatment(EdgeShape delegate, float offset) {
        super(0);
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public boolean isSelfTypeOf() {
        // Always reports true.
        return true;
    }

    @Override
    public void applyTransform(float shapeWidth, float interpolation, float shadowSize, PathBuilder shadowPath) {
        // The offset is subtracted from the interpolation, so the delegate sees the shape as if
        // less progressed; with interpolation 1.0 and offset 0.25 it receives 0.75.
        delegate.applyTransform(shapeWidth, interpolation - this.offset, shadowSize, shadowPath);
    }
}
