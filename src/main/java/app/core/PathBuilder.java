/*
 * Replays a path definition into an Android Path. The constructor hands the builder to the
 * definition's enumerate, which drives the drawing methods. Every method except close records its
 * end point in lastX and lastY. arcTo needs that current point as the arc's start, and hands this
 * builder to ArcApproximator together with it.
 */
package app.core;

import android.graphics.Path;

public final class PathBuilder implements PathHandler {
    public final Path path;
    public float lastX;
    public float lastY;

    public PathBuilder(PathDefinition pathDefinition) {
        path = new Path();
        // A null definition leaves the path empty and lastX and lastY at 0.
        if (pathDefinition == null) {
            return;
        }
        pathDefinition.enumerate(this);
    }

    @Override
    public final void moveTo(float x, float y) {
        this.path.moveTo(x, y);
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.path.cubicTo(x1, y1, x2, y2, x3, y3);
        this.lastX = x3;
        this.lastY = y3;
    }

    @Override
    public final void arcTo(float rx, float ry, float angle, boolean largeArc, boolean sweep, float x, float y) {
        ArcApproximator.approximate(this.lastX, this.lastY, rx, ry, angle, largeArc, sweep, x, y, this);
        // Set after the call, so the exact arc end point becomes the current point whatever the
        // approximator did with this builder.
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public final void close() {
        // close leaves lastX and lastY at the last drawn point, not at the start of the subpath.
        this.path.close();
    }

    @Override
    public final void quadTo(float x1, float y1, float x2, float y2) {
        this.path.quadTo(x1, y1, x2, y2);
        this.lastX = x2;
        this.lastY = y2;
    }

    @Override
    public final void lineTo(float x, float y) {
        this.path.lineTo(x, y);
        this.lastX = x;
        this.lastY = y;
    }
}
