// Stand-in for androidx.constraintlayout.widget.ConstraintSet (constraintlayout 2.1): a copy of
// the constraints, sizes, margins and visibility of a ConstraintLayout's children (taken from a
// live layout or from a layout resource), which can be applied to another ConstraintLayout.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public class ConstraintSet {
    private final HashMap<Integer, Constraint> constraints = new HashMap<>();

    private static final class Constraint {
        final ConstraintLayout.LayoutParams params;
        final int visibility;
        final float alpha;

        Constraint(ConstraintLayout.LayoutParams params, int visibility, float alpha) {
            this.params = params;
            this.visibility = visibility;
            this.alpha = alpha;
        }
    }

    public void clone(ConstraintLayout constraintLayout) {
        constraints.clear();
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            View child = constraintLayout.getChildAt(i);
            int id = child.getId();
            if (id == View.NO_ID) {
                throw new RuntimeException("All children of ConstraintLayout must have ids to use ConstraintSet");
            }
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            ConstraintLayout.LayoutParams copy = lp instanceof ConstraintLayout.LayoutParams
                    ? new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) lp)
                    : new ConstraintLayout.LayoutParams(lp);
            // Only the layout params, visibility and alpha are stored here; the library's
            // ConstraintSet also records rotation, scale, translation and elevation and sets them
            // again in applyTo.
            constraints.put(id, new Constraint(copy, child.getVisibility(), child.getAlpha()));
        }
    }

    public void clone(Context context, int constraintLayoutId) {
        View root = LayoutInflater.from(context).inflate(constraintLayoutId, null);
        if (!(root instanceof ConstraintLayout)) {
            throw new IllegalArgumentException("Layout " + constraintLayoutId + " is not a ConstraintLayout");
        }
        clone((ConstraintLayout) root);
    }

    public void applyTo(ConstraintLayout constraintLayout) {
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            View child = constraintLayout.getChildAt(i);
            Constraint c = constraints.get(child.getId());
            if (c == null) {
                continue;
            }
            child.setLayoutParams(new ConstraintLayout.LayoutParams(c.params));
            if (!(child instanceof Guideline)) {
                child.setVisibility(c.visibility);
            }
            child.setAlpha(c.alpha);
        }
        constraintLayout.requestLayout();
    }
}
