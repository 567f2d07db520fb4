package app.core;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Turns a shape model into a path within bounds: each corner is rounded or cut by its treatment
 * at its measured size times scale; the edges between corners are straight.
 */
public final class ShapePathProvider {
    public static final ShapePathProvider INSTANCE = new ShapePathProvider();

    private final RectF arc = new RectF();

    // pathListener: material lets a caller watch each corner's path; no caller here does, so null.
    public void calculatePath(ShapeAppearanceModel model, float scale, RectF bounds, Object pathListener, Path path) {
        // rewind clears the path but keeps its storage for reuse.
        path.rewind();
        // Sizes are measured against bounds, then scaled. For example, a size that measures 8 with
        // scale 1.5 gives 12.
        float tl = model.topLeftCornerSize.measure(bounds) * scale;
        float tr = model.topRightCornerSize.measure(bounds) * scale;
        float br = model.bottomRightCornerSize.measure(bounds) * scale;
        float bl = model.bottomLeftCornerSize.measure(bounds) * scale;
        // Starts at the lower end of the top-left corner and runs clockwise: top, right, bottom,
        // left.
        path.moveTo(bounds.left, bounds.top + tl);
        corner(path, model.topLeftCorner, bounds.left, bounds.top, tl, 180, bounds.left + tl, bounds.top);
        path.lineTo(bounds.right - tr, bounds.top);
        // For bounds 0..100 and tr 10, the arc square spans x 80..100 and y 0..20. The arc starts
        // at 270° (the point (90, 0)) and sweeps 90° to (100, 10).
        corner(path, model.topRightCorner, bounds.right - 2 * tr, bounds.top, tr, 270, bounds.right, bounds.top + tr);
        path.lineTo(bounds.right, bounds.bottom - br);
        corner(path, model.bottomRightCorner, bounds.right - 2 * br, bounds.bottom - 2 * br, br, 0, bounds.right - br, bounds.bottom);
        path.lineTo(bounds.left + bl, bounds.bottom);
        corner(path, model.bottomLeftCorner, bounds.left, bounds.bottom - 2 * bl, bl, 90, bounds.left, bounds.bottom - bl);
        path.close();
    }

    // A rounded corner is a quarter arc in the 2*size square at (left, top); any other is cut
    // straight to the corner's end point.
    private void corner(Path path, CornerTreatment treatment, float left, float top, float size, float startAngle, float endX, float endY) {
        // Size 0 skips the arc, and the line then goes to the bare corner point.
        if (treatment instanceof RoundedCornerTreatment && size > 0) {
            arc.set(left, top, left + 2 * size, top + 2 * size);
            // This arcTo does not force a move, so the arc is joined to the current point by a
            // line.
            path.arcTo(arc, startAngle, 90);
        } else {
            path.lineTo(endX, endY);
        }
    }
}
