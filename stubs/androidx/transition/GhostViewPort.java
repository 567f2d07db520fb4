// Stand-in for androidx.transition.GhostViewPort (transition 1.5): draws a view in an overlay while
// the view itself is hidden for a transition. mStartParent/mStartView are a view a transition
// removed from its parent and that must end its disappearing transition once the ghost draws; the
// pre-draw hook (app.core.PreDrawAction kind 2) ends it and redraws.
package androidx.transition;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.core.PreDrawAction;

public class GhostViewPort extends ViewGroup {
    public ViewGroup mStartParent;
    public View mStartView;
    final View mView;
    private Matrix mMatrix;
    private final ViewTreeObserver.OnPreDrawListener mOnPreDrawListener = new PreDrawAction(this, 2);

    public GhostViewPort(View view) {
        super(view.getContext());
        mView = view;
        setWillNotDraw(false);
    }

    public void setMatrix(Matrix matrix) {
        mMatrix = matrix;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mView.getViewTreeObserver().addOnPreDrawListener(mOnPreDrawListener);
        mView.setTransitionVisibility(INVISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        mView.getViewTreeObserver().removeOnPreDrawListener(mOnPreDrawListener);
        mView.setTransitionVisibility(VISIBLE);
        mView.invalidate();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        if (mMatrix != null) {
            // Concatenated here; the library sets it as the canvas matrix, replacing the current
            // one.
            canvas.concat(mMatrix);
        }
        mView.setTransitionVisibility(VISIBLE);
        mView.draw(canvas);
        mView.setTransitionVisibility(INVISIBLE);
        canvas.restoreToCount(save);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
