/*
 * Text visitor for the SVG renderer that walks text runs along a horizontal cursor, in one of two
 * modes fixed by the constructor. Mode 0 appends each visible run's glyph outline to a caller's
 * Path and rejects textPath elements with a warning; mode 1 grows a RectF to the union of visible
 * text bounds and the geometry of referenced textPath targets. Both modes measure each run with
 * the current fill paint and advance cursorX even when the text is not visible.
 */
package app.core;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

public final class SvgTextRenderer extends BugsnagHolder {
    public final int mode;
    public final SvgRenderer renderer;
    /**
     * A RectF in mode 1 and the caller's Path in mode 0; both methods cast it according to mode.
     */
    public final Object bounds;
    /**
     * Only x moves: each run adds its measured advance width, while baselineY stays fixed.
     */
    public float cursorX;
    public final float baselineY;

    public SvgTextRenderer(SvgRenderer svgRenderer, float f, float f2) {
        this.mode = 1;
        this.renderer = svgRenderer;
        this.bounds = new RectF();
        this.cursorX = f;
        this.baselineY = f2;
    }

    public SvgTextRenderer(SvgRenderer svgRenderer, float f, float f2, Path path) {
        super();
        this.mode = 0;
        this.renderer = svgRenderer;
        this.cursorX = f;
        this.baselineY = f2;
        this.bounds = path;
    }

    @Override
    public final void processText(String str) {
        switch (this.mode) {
            case 0:
                SvgRenderer svgRenderer = this.renderer;
                if (svgRenderer.isVisible()) {
                    Path path = new Path();
                    svgRenderer.state.fillPaint.getTextPath(str, 0, str.length(), this.cursorX, this.baselineY, path);
                    ((Path) this.bounds).addPath(path);
                }
                // Advancing even when nothing is drawn keeps later runs in place after a hidden
                // span; a cursor at 10 plus a run measuring 24 puts the next run at 34.
                this.cursorX = svgRenderer.state.fillPaint.measureText(str) + this.cursorX;
                break;
            default:
                SvgRenderer svgRenderer2 = this.renderer;
                if (svgRenderer2.isVisible()) {
                    Rect rect = new Rect();
                    // getTextBounds is relative to the origin and baseline, so offsetting by
                    // cursor and baseline puts the box where the run is drawn.
                    svgRenderer2.state.fillPaint.getTextBounds(str, 0, str.length(), rect);
                    RectF rectF = new RectF(rect);
                    rectF.offset(this.cursorX, this.baselineY);
                    ((RectF) this.bounds).union(rectF);
                }
                this.cursorX = svgRenderer2.state.fillPaint.measureText(str) + this.cursorX;
                break;
        }
    }

    @Override
    public final boolean processElement(SvgElement svgElement) {
        boolean result;
        switch (this.mode) {
            case 0:
                // Mode 0 returns false for a textPath and true for any other element.
                if (svgElement instanceof SvgTextPath) {
                    Log.w("SVGAndroidRenderer", "Using <textPath> elements in a clip path is not supported.");
                    result = false;
                } else {
                    result = true;
                }
                break;
            default:
                if (!(svgElement instanceof SvgTextPath)) {
                    return true;
                }
                SvgTextPath svgTextPath = (SvgTextPath) svgElement;
                // The href is resolved by id in the element's document; a missing target only
                // warns and adds nothing to the bounds.
                Event target = svgElement.document.getById(svgTextPath.href);
                if (target == null) {
                    SvgRenderer.warn("TextPath path reference '%s' not found", svgTextPath.href);
                } else {
                    // The cast assumes the referenced element is a PathElement; any other type
                    // throws ClassCastException.
                    PathElement pathElement = (PathElement) target;
                    PathBuilder pathBuilder = new PathBuilder(pathElement.pathData);
                    Path path = pathBuilder.path;
                    // The path element's own matrix is applied before measuring, so the bounds
                    // reflect where the path is drawn.
                    if (pathElement.matrix != null) {
                        path.transform(pathElement.matrix);
                    }
                    RectF rectF = new RectF();
                    path.computeBounds(rectF, true);
                    ((RectF) this.bounds).union(rectF);
                }
                // Mode 1 returns false for every textPath, whether or not its target was found,
                // and true for all other elements.
                result = false;
                break;
        }
        return result;
    }
}
