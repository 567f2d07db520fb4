// Stand-in for androidx.constraintlayout.widget.ConstraintHelper (constraintlayout 2.1): an
// invisible child of a ConstraintLayout that acts on the views named in constraint_referenced_ids.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public abstract class ConstraintHelper extends View {
    private int[] referencedIds = new int[0];
    private String referenceNames;

    public ConstraintHelper(Context context) {
        this(context, null);
    }

    public ConstraintHelper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConstraintLayout_Layout, defStyleAttr, 0);
            // Only constraint_referenced_ids is read; the library class also reads
            // constraint_referenced_tags, so a helper that names its views by tag references none
            // of them in this stub.
            referenceNames = a.getString(R.styleable.ConstraintLayout_Layout_constraint_referenced_ids);
            a.recycle();
            resolveNames();
        }
    }

    // Names in constraint_referenced_ids are view ids of this app ("a,b,c").
    private void resolveNames() {
        if (referenceNames == null) {
            return;
        }
        ArrayList<Integer> ids = new ArrayList<>();
        for (String raw : referenceNames.split(",")) {
            String name = raw.trim();
            if (name.isEmpty()) {
                continue;
            }
            int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
            if (id != 0) {
                ids.add(id);
            }
        }
        referencedIds = new int[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            referencedIds[i] = ids.get(i);
        }
    }

    public int[] getReferencedIds() {
        return referencedIds.clone();
    }

    public void setReferencedIds(int[] ids) {
        referenceNames = null;
        referencedIds = ids != null ? ids.clone() : new int[0];
        requestLayout();
    }

    void onAttachedToLayout(ConstraintLayout layout) {
        if (referencedIds.length == 0) {
            resolveNames();
        }
    }

    /** Runs before the layout solves its children. */
    public void updatePreLayout(ConstraintLayout container) {
    }

    /** Runs after the layout placed its children. */
    public void updatePostLayout(ConstraintLayout container) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
    }
}
