/*
 * Records a shape outline as two lists built side by side: arcOps, the geometry that applyToPath
 * replays into an android.graphics.Path, and lineOps, the matching shadow operations. lineTo and
 * addArc append to both lists and advance the end point and the current heading angle. Before each
 * new segment, lineToAngle adds a zero-size corner arc to lineOps when the heading turns by at
 * most 180 degrees. reset starts a new outline by clearing both lists and moving the end point
 * back to the given start.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class ShapePathBuilder {
    private static final float ANGLE_UP = 270f;
    protected static final float ANGLE_LEFT = 180f;

    /**
     * Shadow operations only; applyToPath never reads this list.
     */
    public final ArrayList lineOps;

    public final ArrayList arcOps = new ArrayList();
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float currentAngle;
    public float endAngle;

    public ShapePathBuilder() {
        this.lineOps = new ArrayList();
        // Starts at the origin with heading 270 and no sweep, so endAngle is also 270.
        reset(0, 0, ANGLE_UP, 0);
    }

    public final void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        float endX;
        float endY;
        PathArcOperation arc;
        boolean reverse;
        ArcShadowOperation lineOp;
        float middleAngle;
        float startAngleNew;
        float endAngleNew;
        float arcEndAngle;

        arc = new PathArcOperation(left, top, right, bottom);
        arc.startAngle = startAngle;
        arc.sweepAngle = sweepAngle;

        arcOps.add(arc);
        lineOp = new ArcShadowOperation(arc);
        arcEndAngle = startAngle + sweepAngle;
        // A negative sweep turns both headings by 180 degrees mod 360; for example, start 90 with
        // sweep -90 gives arcEndAngle 0, end heading 180 and start heading 270.
        reverse = sweepAngle < 0f;
        if (reverse) {
            middleAngle = arcEndAngle+ANGLE_LEFT;
            middleAngle = middleAngle%360f;
            endAngleNew = middleAngle;
        } else {
            middleAngle = arcEndAngle;
            endAngleNew = arcEndAngle;
        }

        startAngleNew = startAngle;
        if (reverse) {
            middleAngle = startAngleNew+ANGLE_LEFT;
            middleAngle = middleAngle%360f;
            startAngleNew = middleAngle;
        }

        lineToAngle(startAngleNew);
        lineOps.add(lineOp);
        currentAngle = endAngleNew;
        // The end point lies on the ellipse inside the bounds at arcEndAngle; for example, bounds
        // 0,0,10,10 with start 0 and sweep 90 give endX 5 and endY 10.
        endX = (right-left) / 2f * (float) Math.cos(Math.toRadians(arcEndAngle)) + (left+right)*0.5f;
        endY = (bottom-top) / 2f * (float) Math.sin(Math.toRadians(arcEndAngle)) + (top+bottom)*0.5f;
        this.endX = endX;
        this.endY = endY;
    }

    public final void lineToAngle(float targetAngle) {
        float currentAngle1;
        float startX;
        float startY;
        float endX;
        float endY;
        PathArcOperation arc;
        float angleDelta;

        currentAngle1 = currentAngle;
        if (currentAngle1 == targetAngle) {
            return;
        }
        // The turn is measured clockwise from 0 to 360: from 270 to 0 it is 90, while from 0 to
        // 270 it is 270, which exceeds 180, so nothing is added and currentAngle keeps its old
        // value.
        angleDelta = (targetAngle - currentAngle1 + 360f) % 360f;
        if (angleDelta > ANGLE_LEFT) {
            return;
        }

        startX = this.endX;
        startY = this.endY;
        endX = this.endX;
        endY = this.endY;
        // Both corners are the current end point, so the corner arc has zero size and only its
        // angles matter.
        arc = new PathArcOperation(startX, startY, endX, endY);
        arc.startAngle = currentAngle;
        arc.sweepAngle = angleDelta;
        lineOps.add(new ArcShadowOperation(arc));
        currentAngle = targetAngle;
    }

    public final void applyToPath(Matrix transform, Path path) {
        int count = arcOps.size();
        for (int i = 0; i < count; i++) {
            PathOperation op = (PathOperation) arcOps.get(i);
            op.applyTo(transform, path);
        }
    }

    public final void lineTo(float endX, float endY) {
        PathLineOperation edge;
        LineShadowOperation lineOp;
        float lineAngle;
        float angleDelta;

        edge = new PathLineOperation();
        edge.x = endX;
        edge.y = endY;
        arcOps.add(edge);

        // Built before endX and endY are updated, so the shadow segment starts at the previous end
        // point.
        lineOp = new LineShadowOperation(edge, this.endX, this.endY);
        lineAngle = lineOp.getAngle()+ANGLE_UP;
        angleDelta = lineOp.getAngle()+ANGLE_UP;
        lineToAngle(lineAngle);
        lineOps.add(lineOp);
        currentAngle = angleDelta;
        this.endX = endX;
        this.endY = endY;
    }

    public final void reset(float startX, float startY, float startAngle, float sweepAngle) {
        this.startX = startX;
        this.startY = startY;
        endX = startX;
        endY = startY;
        currentAngle = startAngle;
        endAngle = ((startAngle + sweepAngle) % 360f);
        arcOps.clear();
        lineOps.clear();
    }
}
