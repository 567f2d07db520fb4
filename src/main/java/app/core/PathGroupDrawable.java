/*
 * Shadow operation that draws a list of other shadow operations in list order.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;

public final class PathGroupDrawable extends ShadowOperation {
    public final ArrayList operations;
    public final Matrix matrix;

    public PathGroupDrawable(ArrayList arrayList, Matrix matrix) {
        this.operations = arrayList;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix matrix, ShadowPainter shadowPainter, int i, Canvas canvas) {
        // Each child gets this group's own matrix, not the one passed in. The painter, the int
        // value and the canvas are passed through unchanged.
        Iterator it = this.operations.iterator();
        while (it.hasNext()) {
            ((ShadowOperation) it.next()).draw(this.matrix, shadowPainter, i, canvas);
        }
    }
}
