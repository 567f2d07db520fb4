// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (constraintlayout 2.1), built on
// ViewGroup. It reads the layout_constraint* attributes and places each child between its anchors
// (parent edges, sibling edges, guidelines and barriers) with margins and bias, stretches 0dp
// sizes between both anchors, spreads or packs chains, and lets helpers (Group, Barrier, Flow,
// Guideline) do their part. Not solved: circular constraints other than chains, ratios beyond
// "w:h" with one 0dp side, and RTL flipping of start/end.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Flow;

import java.util.ArrayList;

public class ConstraintLayout extends ViewGroup {
    private int minWidth;
    private int minHeight;
    private int maxWidth = Integer.MAX_VALUE;
    private int maxHeight = Integer.MAX_VALUE;

    // Solved frames of the children, filled by onMeasure and applied by onLayout.
    private int[] lefts = new int[0];
    private int[] tops = new int[0];
    private int[] rights = new int[0];
    private int[] bottoms = new int[0];

    public ConstraintLayout(Context context) {
        this(context, null);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConstraintLayout_Layout, defStyleAttr, defStyleRes);
            minWidth = a.getDimensionPixelOffset(R.styleable.ConstraintLayout_Layout_android_minWidth, 0);
            minHeight = a.getDimensionPixelOffset(R.styleable.ConstraintLayout_Layout_android_minHeight, 0);
            maxWidth = a.getDimensionPixelOffset(R.styleable.ConstraintLayout_Layout_android_maxWidth, Integer.MAX_VALUE);
            maxHeight = a.getDimensionPixelOffset(R.styleable.ConstraintLayout_Layout_android_maxHeight, Integer.MAX_VALUE);
            a.recycle();
        }
    }

    public void setMinWidth(int value) {
        if (value != minWidth) {
            minWidth = value;
            requestLayout();
        }
    }

    public void setMinHeight(int value) {
        if (value != minHeight) {
            minHeight = value;
            requestLayout();
        }
    }

    public void setMaxWidth(int value) {
        if (value != maxWidth) {
            maxWidth = value;
            requestLayout();
        }
    }

    public void setMaxHeight(int value) {
        if (value != maxHeight) {
            maxHeight = value;
            requestLayout();
        }
    }

    public int getMinWidth() {
        return minWidth;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    @Override
    public void onViewAdded(View view) {
        super.onViewAdded(view);
        if (view instanceof ConstraintHelper) {
            ((ConstraintHelper) view).onAttachedToLayout(this);
        }
    }

    // ---- measuring ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        lefts = new int[count];
        tops = new int[count];
        rights = new int[count];
        bottoms = new int[count];
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child instanceof ConstraintHelper) {
                ((ConstraintHelper) child).updatePreLayout(this);
            }
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = widthMode == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(widthMeasureSpec);
        int height = heightMode == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(heightMeasureSpec);
        width = Math.min(width, maxWidth);
        height = Math.min(height, maxHeight);

        // Wrapping sizes depend on the children, whose end anchors depend on the size: solve
        // once with the available space, then again with the size the content needs.
        Solver solver = new Solver(this, width, widthMode, height, heightMode);
        solver.solve();
        int measuredWidth = widthMode == MeasureSpec.EXACTLY ? width
                : clampSize(solver.contentRight + getPaddingRight(), minWidth, maxWidth, widthMeasureSpec);
        int measuredHeight = heightMode == MeasureSpec.EXACTLY ? height
                : clampSize(solver.contentBottom + getPaddingBottom(), minHeight, maxHeight, heightMeasureSpec);
        measuredWidth = Math.max(measuredWidth, minWidth);
        measuredHeight = Math.max(measuredHeight, minHeight);
        if (measuredWidth != width || measuredHeight != height) {
            solver = new Solver(this, measuredWidth, MeasureSpec.EXACTLY, measuredHeight, MeasureSpec.EXACTLY);
            solver.solve();
        }
        System.arraycopy(solver.left, 0, lefts, 0, count);
        System.arraycopy(solver.top, 0, tops, 0, count);
        System.arraycopy(solver.right, 0, rights, 0, count);
        System.arraycopy(solver.bottom, 0, bottoms, 0, count);
        setMeasuredDimension(Math.max(measuredWidth, getSuggestedMinimumWidth()), Math.max(measuredHeight, getSuggestedMinimumHeight()));
    }

    private static int clampSize(int wanted, int min, int max, int spec) {
        int size = Math.max(min, Math.min(wanted, max));
        if (MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST) {
            size = Math.min(size, MeasureSpec.getSize(spec));
        }
        return size;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = Math.min(getChildCount(), lefts.length);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(lefts[i], tops[i], rights[i], bottoms[i]);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ConstraintHelper) {
                ((ConstraintHelper) child).updatePostLayout(this);
            }
        }
    }

    View childById(int id) {
        if (id == View.NO_ID) {
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getId() == id) {
                return child;
            }
        }
        return null;
    }

    /** One solving pass over both axes for a given parent size. */
    private static final class Solver {
        static final int START = 0;
        static final int END = 1;

        final ConstraintLayout parent;
        final int width;
        final int height;
        final int widthMode;
        final int heightMode;
        final int count;
        final int[] left;
        final int[] right;
        final int[] top;
        final int[] bottom;
        final int[] state;
        final SparseArray<Integer> indexById = new SparseArray<>();
        int contentRight;
        int contentBottom;
        boolean horizontal;

        Solver(ConstraintLayout parent, int width, int widthMode, int height, int heightMode) {
            this.parent = parent;
            this.width = width;
            this.widthMode = widthMode;
            this.height = height;
            this.heightMode = heightMode;
            this.count = parent.getChildCount();
            left = new int[count];
            right = new int[count];
            top = new int[count];
            bottom = new int[count];
            state = new int[count];
            for (int i = 0; i < count; i++) {
                int id = parent.getChildAt(i).getId();
                if (id != View.NO_ID) {
                    indexById.put(id, i);
                }
            }
        }

        LayoutParams lp(int i) {
            return (LayoutParams) parent.getChildAt(i).getLayoutParams();
        }

        boolean gone(int i) {
            return parent.getChildAt(i).getVisibility() == GONE;
        }

        int index(int id) {
            Integer i = indexById.get(id);
            return i != null ? i : -1;
        }

        void solve() {
            // Widths first (text wraps by width), then heights measured against them.
            horizontal = true;
            for (int pass = 0; pass < 2; pass++) {
                for (int i = 0; i < count; i++) {
                    if ((parent.getChildAt(i) instanceof Flow) == (pass == 1)) {
                        preMeasureWidth(i);
                    }
                }
            }
            java.util.Arrays.fill(state, 0);
            for (int i = 0; i < count; i++) {
                resolve(i);
            }
            horizontal = false;
            for (int pass = 0; pass < 2; pass++) {
                for (int i = 0; i < count; i++) {
                    if ((parent.getChildAt(i) instanceof Flow) == (pass == 1)) {
                        preMeasureHeight(i);
                    }
                }
            }
            java.util.Arrays.fill(state, 0);
            for (int i = 0; i < count; i++) {
                resolve(i);
            }
            contentRight = parent.getPaddingLeft();
            contentBottom = parent.getPaddingTop();
            for (int i = 0; i < count; i++) {
                View child = parent.getChildAt(i);
                if (gone(i) || child instanceof ConstraintHelper && !(child instanceof Flow)) {
                    continue;
                }
                LayoutParams p = lp(i);
                int w = right[i] - left[i];
                int h = bottom[i] - top[i];
                if (child.getMeasuredWidth() != w || child.getMeasuredHeight() != h) {
                    child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, w), MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(Math.max(0, h), MeasureSpec.EXACTLY));
                }
                contentRight = Math.max(contentRight, right[i] + (p.rightToRight == PARENT_ID || p.endToEnd == PARENT_ID ? p.rightMargin : 0));
                contentBottom = Math.max(contentBottom, bottom[i] + (p.bottomToBottom == PARENT_ID ? p.bottomMargin : 0));
            }
        }

        private int parentStart() {
            return horizontal ? parent.getPaddingLeft() : parent.getPaddingTop();
        }

        private int parentEnd() {
            int size = horizontal ? width : height;
            int mode = horizontal ? widthMode : heightMode;
            if (mode == MeasureSpec.UNSPECIFIED) {
                // Unknown size: end anchors fall back to the start so content still shows.
                return parentStart();
            }
            return size - (horizontal ? parent.getPaddingRight() : parent.getPaddingBottom());
        }

        private void preMeasureWidth(int i) {
            View child = parent.getChildAt(i);
            LayoutParams p = lp(i);
            int avail = Math.max(0, (widthMode == MeasureSpec.UNSPECIFIED ? 0 : width) - parent.getPaddingLeft() - parent.getPaddingRight());
            int w;
            if (gone(i)) {
                w = 0;
            } else if (child instanceof Flow) {
                w = flowSize((Flow) child, true);
                if (p.width > 0) {
                    w = p.width;
                } else if (p.width == LayoutParams.MATCH_PARENT) {
                    w = Math.max(0, avail - p.leftMargin - p.rightMargin);
                }
            } else if (p.width > 0) {
                w = p.width;
            } else if (p.width == LayoutParams.MATCH_PARENT) {
                w = Math.max(0, avail - p.leftMargin - p.rightMargin);
            } else {
                int spec = widthMode == MeasureSpec.UNSPECIFIED
                        ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        : MeasureSpec.makeMeasureSpec(Math.max(0, avail - p.leftMargin - p.rightMargin), MeasureSpec.AT_MOST);
                child.measure(spec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                w = child.getMeasuredWidth();
            }
            w = applyMinMax(w, p.matchConstraintMinWidth, p.matchConstraintMaxWidth);
            left[i] = 0;
            right[i] = w;
        }

        private void preMeasureHeight(int i) {
            View child = parent.getChildAt(i);
            LayoutParams p = lp(i);
            int w = right[i] - left[i];
            int availH = Math.max(0, (heightMode == MeasureSpec.UNSPECIFIED ? 0 : height) - parent.getPaddingTop() - parent.getPaddingBottom());
            int h;
            if (gone(i)) {
                h = 0;
            } else {
                int wSpec = MeasureSpec.makeMeasureSpec(Math.max(0, w), MeasureSpec.EXACTLY);
                int hSpec;
                if (p.height > 0) {
                    hSpec = MeasureSpec.makeMeasureSpec(p.height, MeasureSpec.EXACTLY);
                } else if (p.height == LayoutParams.MATCH_PARENT && heightMode != MeasureSpec.UNSPECIFIED) {
                    hSpec = MeasureSpec.makeMeasureSpec(Math.max(0, availH - p.topMargin - p.bottomMargin), MeasureSpec.EXACTLY);
                } else if (p.height == 0 && p.dimensionRatio != null && p.width != 0) {
                    hSpec = MeasureSpec.makeMeasureSpec(Math.round(w / ratioOf(p.dimensionRatio)), MeasureSpec.EXACTLY);
                } else {
                    hSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                }
                if (child instanceof Flow) {
                    h = p.height > 0 ? p.height : flowSize((Flow) child, false);
                } else if (child instanceof ConstraintHelper) {
                    h = 0;
                } else {
                    child.measure(wSpec, hSpec);
                    h = child.getMeasuredHeight();
                }
            }
            h = applyMinMax(h, p.matchConstraintMinHeight, p.matchConstraintMaxHeight);
            top[i] = 0;
            bottom[i] = h;
        }

        private static float ratioOf(String ratio) {
            String value = ratio;
            int comma = value.indexOf(',');
            if (comma >= 0) {
                // The W or H before the comma is dropped, so the ratio always gives the height
                // from the width in this stub, while in the library "W," makes the width the side
                // that is computed.
                value = value.substring(comma + 1);
            }
            int colon = value.indexOf(':');
            try {
                if (colon >= 0) {
                    float a = Float.parseFloat(value.substring(0, colon));
                    float b = Float.parseFloat(value.substring(colon + 1));
                    return a > 0 && b > 0 ? a / b : 1f;
                }
                float r = Float.parseFloat(value);
                return r > 0 ? r : 1f;
            } catch (NumberFormatException e) {
                return 1f;
            }
        }

        private static int applyMinMax(int size, int min, int max) {
            if (max > 0) {
                size = Math.min(size, max);
            }
            return Math.max(size, min);
        }

        // Start anchor of child i on the current axis: {target id, side}, or null.
        private int[] startAnchor(LayoutParams p) {
            if (horizontal) {
                if (p.leftToLeft != UNSET) return new int[]{p.leftToLeft, START};
                if (p.leftToRight != UNSET) return new int[]{p.leftToRight, END};
                if (p.startToStart != UNSET) return new int[]{p.startToStart, START};
                if (p.startToEnd != UNSET) return new int[]{p.startToEnd, END};
                return null;
            }
            if (p.topToTop != UNSET) return new int[]{p.topToTop, START};
            if (p.topToBottom != UNSET) return new int[]{p.topToBottom, END};
            return null;
        }

        private int[] endAnchor(LayoutParams p) {
            if (horizontal) {
                if (p.rightToRight != UNSET) return new int[]{p.rightToRight, END};
                if (p.rightToLeft != UNSET) return new int[]{p.rightToLeft, START};
                if (p.endToEnd != UNSET) return new int[]{p.endToEnd, END};
                if (p.endToStart != UNSET) return new int[]{p.endToStart, START};
                return null;
            }
            if (p.bottomToBottom != UNSET) return new int[]{p.bottomToBottom, END};
            if (p.bottomToTop != UNSET) return new int[]{p.bottomToTop, START};
            return null;
        }

        private int startMargin(int i) {
            LayoutParams p = lp(i);
            return horizontal ? p.leftMargin : p.topMargin;
        }

        private int endMargin(int i) {
            LayoutParams p = lp(i);
            return horizontal ? p.rightMargin : p.bottomMargin;
        }

        private int size(int i) {
            return horizontal ? right[i] - left[i] : bottom[i] - top[i];
        }

        private void place(int i, int start, int size) {
            if (horizontal) {
                left[i] = start;
                right[i] = start + size;
            } else {
                top[i] = start;
                bottom[i] = start + size;
            }
        }

        private int startOf(int i) {
            return horizontal ? left[i] : top[i];
        }

        private int endOf(int i) {
            return horizontal ? right[i] : bottom[i];
        }

        private boolean matchConstraint(int i) {
            LayoutParams p = lp(i);
            return (horizontal ? p.width : p.height) == 0;
        }

        private float bias(int i) {
            LayoutParams p = lp(i);
            return horizontal ? p.horizontalBias : p.verticalBias;
        }

        // Edge position of an anchor target, resolving the target first; null on a cycle.
        private Integer edge(int[] anchor) {
            if (anchor[0] == PARENT_ID) {
                return anchor[1] == START ? parentStart() : parentEnd();
            }
            int target = index(anchor[0]);
            if (target < 0) {
                return null;
            }
            if (!resolve(target)) {
                return null;
            }
            return anchor[1] == START ? startOf(target) : endOf(target);
        }

        // Resolves child i on the current axis; false while it is being resolved (a cycle).
        private boolean resolve(int i) {
            if (state[i] == 2) {
                return true;
            }
            if (state[i] == 1) {
                return false;
            }
            state[i] = 1;
            View child = parent.getChildAt(i);
            if (child instanceof Guideline) {
                resolveGuideline(i, (Guideline) child);
            } else if (child instanceof Barrier) {
                resolveBarrier(i, (Barrier) child);
            } else if (flowOf(i) != null) {
                resolveInFlow(i, flowOf(i));
            } else {
                ArrayList<Integer> chain = chainFrom(i);
                if (chain != null) {
                    resolveChain(chain);
                    return true;
                }
                resolveSingle(i);
            }
            state[i] = 2;
            return true;
        }

        private void resolveSingle(int i) {
            LayoutParams p = lp(i);
            int size = size(i);
            if (!horizontal && p.baselineToBaseline != UNSET && startAnchor(p) == null && endAnchor(p) == null) {
                int target = index(p.baselineToBaseline);
                if (target >= 0 && resolve(target)) {
                    View t = parent.getChildAt(target);
                    int targetBase = Math.max(0, t.getBaseline());
                    int myBase = Math.max(0, parent.getChildAt(i).getBaseline());
                    place(i, top[target] + targetBase - myBase, size);
                    return;
                }
            }
            int[] sa = startAnchor(p);
            int[] ea = endAnchor(p);
            Integer s = sa != null ? edge(sa) : null;
            Integer e = ea != null ? edge(ea) : null;
            boolean goneStartTarget = sa != null && goneWidget(sa[0]);
            boolean goneEndTarget = ea != null && goneWidget(ea[0]);
            int sm = goneStartTarget ? goneStartMargin(p) : startMargin(i);
            int em = goneEndTarget ? goneEndMargin(p) : endMargin(i);
            if (gone(i)) {
                sm = 0;
                em = 0;
            }
            if (s != null && e != null) {
                int from = s + sm;
                int to = e - em;
                // A 0dp side is stretched between its anchors even after preMeasureHeight sized it
                // from dimensionRatio, so a ratio view anchored at top and bottom fills that whole
                // span in this stub; in the library the ratio keeps its size and the view is
                // placed by bias.
                if (matchConstraint(i) && !gone(i)) {
                    int stretched = applyMinMax(Math.max(0, to - from), horizontal ? p.matchConstraintMinWidth : p.matchConstraintMinHeight,
                            horizontal ? p.matchConstraintMaxWidth : p.matchConstraintMaxHeight);
                    float percent = horizontal ? p.matchConstraintPercentWidth : p.matchConstraintPercentHeight;
                    int defaultMode = horizontal ? p.matchConstraintDefaultWidth : p.matchConstraintDefaultHeight;
                    if (defaultMode == MATCH_CONSTRAINT_PERCENT) {
                        int parentSize = parentEnd() - parentStart();
                        stretched = Math.round(parentSize * percent);
                    } else if (defaultMode == MATCH_CONSTRAINT_WRAP) {
                        stretched = Math.min(stretched, size);
                    }
                    place(i, from + Math.round((to - from - stretched) * bias(i)), stretched);
                } else {
                    place(i, from + Math.round((to - from - size) * bias(i)), size);
                }
            } else if (s != null) {
                place(i, s + sm, size);
            } else if (e != null) {
                place(i, e - em - size, size);
            } else {
                place(i, parentStart() + sm, size);
            }
        }

        private boolean goneWidget(int id) {
            int target = id == PARENT_ID ? -1 : index(id);
            return target >= 0 && gone(target) && !(parent.getChildAt(target) instanceof Guideline);
        }

        // The flow that arranges child i, if any.
        private Flow flowOf(int i) {
            int id = parent.getChildAt(i).getId();
            if (id == View.NO_ID) {
                return null;
            }
            for (int k = 0; k < count; k++) {
                View v = parent.getChildAt(k);
                if (v instanceof Flow && k != i) {
                    for (int ref : ((Flow) v).getReferencedIds()) {
                        if (ref == id) {
                            return (Flow) v;
                        }
                    }
                }
            }
            return null;
        }

        // Wrapped size of a flow on one axis: its views side by side along its orientation.
        private int flowSize(Flow flow, boolean horizontalAxis) {
            boolean along = (flow.getOrientation() == HORIZONTAL) == horizontalAxis;
            int total = 0;
            int shown = 0;
            for (int id : flow.getReferencedIds()) {
                int k = index(id);
                if (k < 0 || gone(k)) {
                    continue;
                }
                LayoutParams q = lp(k);
                int size = horizontalAxis ? right[k] - left[k] + q.leftMargin + q.rightMargin
                        : bottom[k] - top[k] + q.topMargin + q.bottomMargin;
                if (along) {
                    total += size;
                } else {
                    total = Math.max(total, size);
                }
                shown++;
            }
            if (along && shown > 1) {
                total += (shown - 1) * (horizontalAxis ? flow.getHorizontalGap() : flow.getVerticalGap());
            }
            return total;
        }

        // Places the views of a flow inside its resolved frame.
        private void resolveInFlow(int i, Flow flow) {
            int f = parent.indexOfChild(flow);
            resolve(f);
            boolean along = (flow.getOrientation() == HORIZONTAL) == horizontal;
            int flowStart = startOf(f);
            int flowSize = size(f);
            if (!along) {
                float bias = horizontal ? flow.getHorizontalBias() : flow.getVerticalBias();
                int own = size(i) + startMargin(i) + endMargin(i);
                place(i, flowStart + startMargin(i) + Math.round((flowSize - own) * bias), size(i));
                return;
            }
            ArrayList<Integer> shown = new ArrayList<>();
            int used = 0;
            for (int id : flow.getReferencedIds()) {
                int k = index(id);
                if (k < 0 || gone(k)) {
                    continue;
                }
                shown.add(k);
                used += size(k) + startMargin(k) + endMargin(k);
            }
            int gapSize = horizontal ? flow.getHorizontalGap() : flow.getVerticalGap();
            used += Math.max(0, shown.size() - 1) * gapSize;
            int free = Math.max(0, flowSize - used);
            int style = horizontal ? flow.getHorizontalStyle() : flow.getVerticalStyle();
            float extraGap = 0;
            float pos = flowStart;
            if (style == CHAIN_PACKED || shown.size() == 0) {
                pos += free * (horizontal ? flow.getHorizontalBias() : flow.getVerticalBias());
            } else if (style == CHAIN_SPREAD_INSIDE && shown.size() > 1) {
                extraGap = free / (float) (shown.size() - 1);
            } else {
                extraGap = free / (float) (shown.size() + 1);
                pos += extraGap;
            }
            // Every shown view goes on one line here, however long that line gets, unlike the
            // library Flow, which starts new rows or columns when its wrap mode is chain or
            // aligned.
            for (int k : shown) {
                pos += startMargin(k);
                if (k == i) {
                    place(i, Math.round(pos), size(i));
                    return;
                }
                pos += size(k) + endMargin(k) + gapSize + extraGap;
            }
            if (gone(i)) {
                place(i, flowStart, 0);
            }
        }

        private int goneStartMargin(LayoutParams p) {
            int m = horizontal ? p.goneLeftMargin : p.goneTopMargin;
            return m == GONE_MARGIN_UNSET ? 0 : m;
        }

        private int goneEndMargin(LayoutParams p) {
            int m = horizontal ? p.goneRightMargin : p.goneBottomMargin;
            return m == GONE_MARGIN_UNSET ? 0 : m;
        }

        // A chain: children linked both ways, end of one to start of the next. Returns the chain
        // that child i belongs to, from its head, or null.
        private ArrayList<Integer> chainFrom(int i) {
            int head = i;
            int guard = 0;
            while (guard++ < count) {
                int prev = previousLinked(head);
                if (prev < 0 || prev == i && head != i) {
                    break;
                }
                head = prev;
            }
            ArrayList<Integer> chain = new ArrayList<>();
            chain.add(head);
            int current = head;
            guard = 0;
            while (guard++ < count) {
                int next = nextLinked(current);
                if (next < 0 || chain.contains(next)) {
                    break;
                }
                chain.add(next);
                current = next;
            }
            return chain.size() > 1 ? chain : null;
        }

        private int nextLinked(int i) {
            int[] ea = endAnchor(lp(i));
            if (ea == null || ea[0] == PARENT_ID || ea[1] != START) {
                return -1;
            }
            int next = index(ea[0]);
            if (next < 0) {
                return -1;
            }
            int[] back = startAnchor(lp(next));
            return back != null && back[1] == END && back[0] == parent.getChildAt(i).getId() ? next : -1;
        }

        private int previousLinked(int i) {
            int[] sa = startAnchor(lp(i));
            if (sa == null || sa[0] == PARENT_ID || sa[1] != END) {
                return -1;
            }
            int prev = index(sa[0]);
            if (prev < 0) {
                return -1;
            }
            int[] forward = endAnchor(lp(prev));
            return forward != null && forward[1] == START && forward[0] == parent.getChildAt(i).getId() ? prev : -1;
        }

        private void resolveChain(ArrayList<Integer> chain) {
            for (int member : chain) {
                state[member] = 1;
            }
            int head = chain.get(0);
            int tail = chain.get(chain.size() - 1);
            int[] sa = startAnchor(lp(head));
            int[] ea = endAnchor(lp(tail));
            Integer s = sa != null ? edge(sa) : null;
            Integer e = ea != null ? edge(ea) : null;
            int from = s != null ? s : parentStart();
            int total = 0;
            float weights = 0;
            int stretchCount = 0;
            ArrayList<Integer> shown = new ArrayList<>();
            for (int member : chain) {
                if (gone(member)) {
                    place(member, from, 0);
                    continue;
                }
                shown.add(member);
                total += startMargin(member) + endMargin(member);
                if (matchConstraint(member)) {
                    stretchCount++;
                    weights += weight(member);
                } else {
                    total += size(member);
                }
            }
            LayoutParams headParams = lp(head);
            int style = horizontal ? headParams.horizontalChainStyle : headParams.verticalChainStyle;
            int available = e != null ? e - from : total;
            int free = Math.max(0, available - total);
            int pos = from;
            float gap = 0;
            if (stretchCount > 0) {
                // 0dp members share the free space by their weights (equally when none is set).
                for (int member : shown) {
                    pos += startMargin(member);
                    int size = matchConstraint(member) ? Math.round(free * weight(member) / weights) : size(member);
                    place(member, pos, size);
                    pos += size + endMargin(member);
                }
            } else {
                float exact = pos;
                if (e == null || style == CHAIN_PACKED || shown.isEmpty()) {
                    exact += free * (e == null ? 0f : bias(head));
                } else if (style == CHAIN_SPREAD_INSIDE && shown.size() > 1) {
                    gap = free / (float) (shown.size() - 1);
                } else if (style == CHAIN_SPREAD_INSIDE) {
                    exact += free / 2f;
                } else {
                    gap = free / (float) (shown.size() + 1);
                    exact += gap;
                }
                for (int member : shown) {
                    exact += startMargin(member);
                    place(member, Math.round(exact), size(member));
                    exact += size(member) + endMargin(member) + gap;
                }
            }
            for (int member : chain) {
                state[member] = 2;
            }
        }

        private float weight(int i) {
            LayoutParams p = lp(i);
            float w = horizontal ? p.horizontalWeight : p.verticalWeight;
            return w > 0 ? w : 1f;
        }

        private void resolveGuideline(int i, Guideline guideline) {
            LayoutParams p = lp(i);
            boolean vertical = p.orientation == VERTICAL;
            if (vertical != horizontal) {
                // A vertical guideline fixes an x position, a horizontal one a y position; along
                // the other axis it spans the parent.
                place(i, parentStart(), Math.max(0, parentEnd() - parentStart()));
                return;
            }
            int start = parentStart();
            int end = parentEnd();
            int pos;
            if (p.guideBegin != UNSET) {
                pos = start + p.guideBegin;
            } else if (p.guideEnd != UNSET) {
                pos = end - p.guideEnd;
            } else if (p.guidePercent != UNSET) {
                pos = start + Math.round((end - start) * p.guidePercent);
            } else {
                pos = start;
            }
            place(i, pos, 0);
        }

        private void resolveBarrier(int i, Barrier barrier) {
            int type = barrier.getType();
            boolean barrierHorizontal = type == Barrier.LEFT || type == Barrier.RIGHT || type == Barrier.START || type == Barrier.END;
            if (barrierHorizontal != horizontal) {
                place(i, parentStart(), 0);
                return;
            }
            boolean towardsEnd = type == Barrier.RIGHT || type == Barrier.END || type == Barrier.BOTTOM;
            Integer pos = null;
            for (int id : barrier.getReferencedIds()) {
                int target = index(id);
                if (target < 0 || target == i || (gone(target) && !barrier.getAllowsGoneWidgets())) {
                    continue;
                }
                if (!resolve(target)) {
                    continue;
                }
                int edge = towardsEnd ? endOf(target) : startOf(target);
                pos = pos == null ? edge : towardsEnd ? Math.max(pos, edge) : Math.min(pos, edge);
            }
            int margin = barrier.getMargin();
            place(i, (pos != null ? pos : parentStart()) + (towardsEnd ? margin : -margin), 0);
        }
    }

    // ---- layout params ----

    public static final int PARENT_ID = 0;
    public static final int UNSET = -1;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int CHAIN_SPREAD = 0;
    public static final int CHAIN_SPREAD_INSIDE = 1;
    public static final int CHAIN_PACKED = 2;
    public static final int MATCH_CONSTRAINT_SPREAD = 0;
    public static final int MATCH_CONSTRAINT_WRAP = 1;
    public static final int MATCH_CONSTRAINT_PERCENT = 2;
    public static final int GONE_MARGIN_UNSET = Integer.MIN_VALUE;

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {
        public static final int MATCH_CONSTRAINT = 0;
        public static final int PARENT_ID = ConstraintLayout.PARENT_ID;
        public static final int UNSET = ConstraintLayout.UNSET;

        public int leftToLeft = UNSET;
        public int leftToRight = UNSET;
        public int rightToLeft = UNSET;
        public int rightToRight = UNSET;
        public int topToTop = UNSET;
        public int topToBottom = UNSET;
        public int bottomToTop = UNSET;
        public int bottomToBottom = UNSET;
        public int baselineToBaseline = UNSET;
        public int startToEnd = UNSET;
        public int startToStart = UNSET;
        public int endToStart = UNSET;
        public int endToEnd = UNSET;
        public int goneLeftMargin = GONE_MARGIN_UNSET;
        public int goneTopMargin = GONE_MARGIN_UNSET;
        public int goneRightMargin = GONE_MARGIN_UNSET;
        public int goneBottomMargin = GONE_MARGIN_UNSET;
        public float horizontalWeight = UNSET;
        public float verticalWeight = UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        public String dimensionRatio;
        public int horizontalChainStyle = CHAIN_SPREAD;
        public int verticalChainStyle = CHAIN_SPREAD;
        public int matchConstraintDefaultWidth = MATCH_CONSTRAINT_SPREAD;
        public int matchConstraintDefaultHeight = MATCH_CONSTRAINT_SPREAD;
        public int matchConstraintMinWidth;
        public int matchConstraintMinHeight;
        public int matchConstraintMaxWidth;
        public int matchConstraintMaxHeight;
        public float matchConstraintPercentWidth = 1f;
        public float matchConstraintPercentHeight = 1f;
        /**
         * Read and copied but never consulted by the solver, so a wrap_content view here is never
         * held inside its anchors, unlike the library, which clips it to them when this flag is
         * true.
         */
        public boolean constrainedWidth;
        public boolean constrainedHeight;
        public int guideBegin = UNSET;
        public int guideEnd = UNSET;
        public float guidePercent = UNSET;
        public int orientation = UNSET;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) source;
                leftMargin = m.leftMargin;
                topMargin = m.topMargin;
                rightMargin = m.rightMargin;
                bottomMargin = m.bottomMargin;
                setMarginStart(m.getMarginStart());
                setMarginEnd(m.getMarginEnd());
            }
        }

        public LayoutParams(LayoutParams source) {
            this((ViewGroup.LayoutParams) source);
            copyConstraintsFrom(source);
        }

        void copyConstraintsFrom(LayoutParams s) {
            leftToLeft = s.leftToLeft;
            leftToRight = s.leftToRight;
            rightToLeft = s.rightToLeft;
            rightToRight = s.rightToRight;
            topToTop = s.topToTop;
            topToBottom = s.topToBottom;
            bottomToTop = s.bottomToTop;
            bottomToBottom = s.bottomToBottom;
            baselineToBaseline = s.baselineToBaseline;
            startToEnd = s.startToEnd;
            startToStart = s.startToStart;
            endToStart = s.endToStart;
            endToEnd = s.endToEnd;
            goneLeftMargin = s.goneLeftMargin;
            goneTopMargin = s.goneTopMargin;
            goneRightMargin = s.goneRightMargin;
            goneBottomMargin = s.goneBottomMargin;
            horizontalWeight = s.horizontalWeight;
            verticalWeight = s.verticalWeight;
            horizontalBias = s.horizontalBias;
            verticalBias = s.verticalBias;
            dimensionRatio = s.dimensionRatio;
            horizontalChainStyle = s.horizontalChainStyle;
            verticalChainStyle = s.verticalChainStyle;
            matchConstraintDefaultWidth = s.matchConstraintDefaultWidth;
            matchConstraintDefaultHeight = s.matchConstraintDefaultHeight;
            matchConstraintMinWidth = s.matchConstraintMinWidth;
            matchConstraintMinHeight = s.matchConstraintMinHeight;
            matchConstraintMaxWidth = s.matchConstraintMaxWidth;
            matchConstraintMaxHeight = s.matchConstraintMaxHeight;
            matchConstraintPercentWidth = s.matchConstraintPercentWidth;
            matchConstraintPercentHeight = s.matchConstraintPercentHeight;
            constrainedWidth = s.constrainedWidth;
            constrainedHeight = s.constrainedHeight;
            guideBegin = s.guideBegin;
            guideEnd = s.guideEnd;
            guidePercent = s.guidePercent;
            orientation = s.orientation;
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.ConstraintLayout_Layout);
            leftToLeft = anchor(a, R.styleable.ConstraintLayout_Layout_layout_constraintLeft_toLeftOf);
            leftToRight = anchor(a, R.styleable.ConstraintLayout_Layout_layout_constraintLeft_toRightOf);
            rightToLeft = anchor(a, R.styleable.ConstraintLayout_Layout_layout_constraintRight_toLeftOf);
            rightToRight = anchor(a, R.styleable.ConstraintLayout_Layout_layout_constraintRight_toRightOf);
            topToTop = anchor(a, R.styleable.ConstraintLayout_Layout_layout_constraintTop_toTopOf);
            topToBottom = anchor(a, R.styleable.ConstraintLayout_Layout_layout_constraintTop_toBottomOf);
            bottomToTop = anchor(a, R.styleable.ConstraintLayout_Layout_layout_constraintBottom_toTopOf);
            bottomToBottom = anchor(a, R.styleable.ConstraintLayout_Layout_layout_constraintBottom_toBottomOf);
            baselineToBaseline = anchor(a, R.styleable.ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf);
            startToEnd = anchor(a, R.styleable.ConstraintLayout_Layout_layout_constraintStart_toEndOf);
            startToStart = anchor(a, R.styleable.ConstraintLayout_Layout_layout_constraintStart_toStartOf);
            endToStart = anchor(a, R.styleable.ConstraintLayout_Layout_layout_constraintEnd_toStartOf);
            endToEnd = anchor(a, R.styleable.ConstraintLayout_Layout_layout_constraintEnd_toEndOf);
            goneLeftMargin = a.getDimensionPixelSize(R.styleable.ConstraintLayout_Layout_layout_goneMarginLeft,
                    a.getDimensionPixelSize(R.styleable.ConstraintLayout_Layout_layout_goneMarginStart, GONE_MARGIN_UNSET));
            goneTopMargin = a.getDimensionPixelSize(R.styleable.ConstraintLayout_Layout_layout_goneMarginTop, GONE_MARGIN_UNSET);
            goneRightMargin = a.getDimensionPixelSize(R.styleable.ConstraintLayout_Layout_layout_goneMarginRight,
                    a.getDimensionPixelSize(R.styleable.ConstraintLayout_Layout_layout_goneMarginEnd, GONE_MARGIN_UNSET));
            goneBottomMargin = a.getDimensionPixelSize(R.styleable.ConstraintLayout_Layout_layout_goneMarginBottom, GONE_MARGIN_UNSET);
            horizontalWeight = a.getFloat(R.styleable.ConstraintLayout_Layout_layout_constraintHorizontal_weight, UNSET);
            verticalWeight = a.getFloat(R.styleable.ConstraintLayout_Layout_layout_constraintVertical_weight, UNSET);
            horizontalBias = a.getFloat(R.styleable.ConstraintLayout_Layout_layout_constraintHorizontal_bias, 0.5f);
            verticalBias = a.getFloat(R.styleable.ConstraintLayout_Layout_layout_constraintVertical_bias, 0.5f);
            dimensionRatio = a.getString(R.styleable.ConstraintLayout_Layout_layout_constraintDimensionRatio);
            horizontalChainStyle = a.getInt(R.styleable.ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle, CHAIN_SPREAD);
            verticalChainStyle = a.getInt(R.styleable.ConstraintLayout_Layout_layout_constraintVertical_chainStyle, CHAIN_SPREAD);
            matchConstraintDefaultWidth = a.getInt(R.styleable.ConstraintLayout_Layout_layout_constraintWidth_default, MATCH_CONSTRAINT_SPREAD);
            matchConstraintDefaultHeight = a.getInt(R.styleable.ConstraintLayout_Layout_layout_constraintHeight_default, MATCH_CONSTRAINT_SPREAD);
            matchConstraintMinWidth = dimensionOrZero(a, R.styleable.ConstraintLayout_Layout_layout_constraintWidth_min);
            matchConstraintMaxWidth = dimensionOrZero(a, R.styleable.ConstraintLayout_Layout_layout_constraintWidth_max);
            matchConstraintMinHeight = dimensionOrZero(a, R.styleable.ConstraintLayout_Layout_layout_constraintHeight_min);
            matchConstraintMaxHeight = dimensionOrZero(a, R.styleable.ConstraintLayout_Layout_layout_constraintHeight_max);
            matchConstraintPercentWidth = a.getFloat(R.styleable.ConstraintLayout_Layout_layout_constraintWidth_percent, 1f);
            matchConstraintPercentHeight = a.getFloat(R.styleable.ConstraintLayout_Layout_layout_constraintHeight_percent, 1f);
            if (a.hasValue(R.styleable.ConstraintLayout_Layout_layout_constraintWidth_percent)) {
                matchConstraintDefaultWidth = MATCH_CONSTRAINT_PERCENT;
            }
            if (a.hasValue(R.styleable.ConstraintLayout_Layout_layout_constraintHeight_percent)) {
                matchConstraintDefaultHeight = MATCH_CONSTRAINT_PERCENT;
            }
            constrainedWidth = a.getBoolean(R.styleable.ConstraintLayout_Layout_layout_constrainedWidth, false);
            constrainedHeight = a.getBoolean(R.styleable.ConstraintLayout_Layout_layout_constrainedHeight, false);
            guideBegin = a.getDimensionPixelOffset(R.styleable.ConstraintLayout_Layout_layout_constraintGuide_begin, UNSET);
            guideEnd = a.getDimensionPixelOffset(R.styleable.ConstraintLayout_Layout_layout_constraintGuide_end, UNSET);
            guidePercent = a.getFloat(R.styleable.ConstraintLayout_Layout_layout_constraintGuide_percent, UNSET);
            orientation = a.getInt(R.styleable.ConstraintLayout_Layout_android_orientation, UNSET);
            a.recycle();
            // In the library, margins given as start/end count as left/right for left-to-right.
            if (getMarginStart() != 0 && leftMargin == 0) {
                leftMargin = getMarginStart();
            }
            if (getMarginEnd() != 0 && rightMargin == 0) {
                rightMargin = getMarginEnd();
            }
        }

        // A constraint is a view id, or the enum value "parent" (0).
        private static int anchor(TypedArray a, int index) {
            int id = a.getResourceId(index, UNSET);
            if (id == UNSET) {
                id = a.getInt(index, UNSET);
            }
            return id;
        }

        private static int dimensionOrZero(TypedArray a, int index) {
            try {
                // A "wrap" value becomes 0, which applyMinMax treats as no bound; the library
                // instead keeps it as WRAP_CONTENT so that the bound follows the view's wrapped
                // size.
                return a.getDimensionPixelSize(index, 0);
            } catch (UnsupportedOperationException e) {
                // "wrap" is an enum value, not a dimension.
                return 0;
            }
        }
    }
}
