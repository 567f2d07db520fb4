/*
 * Maps a child view's local coordinates into a CoordinatorLayout's coordinates. It pre-multiplies
 * the given matrix, from the outermost ancestor down, by each level's scroll offset, position and
 * own transform, so the matrix should start as identity.
 */
package app.core;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class MatrixUtils {

  public static final ThreadLocal matrixLocal = new ThreadLocal();
  public static final ThreadLocal rectLocal = new ThreadLocal();

  public static void computeDescendantMatrix(
    CoordinatorLayout parent, View child, Matrix matrix) {
    ViewParent p = child.getParent();
    // Recursion stops at the layout or at any parent that is not a View.
    if ((p instanceof View) && p != parent) {
      View vp = (View) p;
      computeDescendantMatrix(parent, vp, matrix);
      matrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
    }
    matrix.preTranslate(child.getLeft(), child.getTop());
    if (!child.getMatrix().isIdentity()) {
      matrix.preConcat(child.getMatrix());
    }
  }
}
