// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout (coordinatorlayout 1.2): a
// FrameLayout-like parent (children placed by layout_gravity) whose children may carry a Behavior
// (from layout_behavior or set in code). Behaviors may take over measuring, layout and touch of
// their child, and hear when a view their child depends on changes.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;

/**
 * Unlike the library's CoordinatorLayout, this stub does not implement nested scrolling, so
 * behaviors get no nested scroll callbacks, and it ignores keylines, window insets and inset
 * dodging.
 */
public class CoordinatorLayout extends ViewGroup {
    private final HashMap<View, Rect> lastFrames = new HashMap<>();
    private View touchingChild;
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        onChildViewsChanged(EVENT_PRE_DRAW);
        return true;
    };

    static final int EVENT_PRE_DRAW = 0;
    static final int EVENT_VIEW_REMOVED = 2;

    public CoordinatorLayout(Context context) {
        this(context, null);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The pre-draw listener is added whenever the layout is attached, whereas the library adds
        // it only when some child's behavior depends on another view.
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        super.onDetachedFromWindow();
    }

    /**
     * Tells each behavior whose child depends on a view that moved or resized since the last
     * call, as the library does before every draw.
     */
    public final void onChildViewsChanged(int type) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            Rect now = new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            Rect before = lastFrames.get(child);
            boolean changed = type == EVENT_VIEW_REMOVED || before == null || !before.equals(now);
            lastFrames.put(child, now);
            if (!changed) {
                continue;
            }
            for (int j = 0; j < count; j++) {
                View other = getChildAt(j);
                if (other == child) {
                    continue;
                }
                Behavior behavior = ((LayoutParams) other.getLayoutParams()).getBehavior();
                if (behavior != null && behavior.layoutDependsOn(this, other, child)) {
                    if (type == EVENT_VIEW_REMOVED) {
                        behavior.onDependentViewRemoved(this, other, child);
                    } else {
                        behavior.onDependentViewChanged(this, other, child);
                    }
                }
            }
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // Removal only forgets the child's last frame here; the library also calls
        // onDependentViewRemoved on behaviors whose child depended on the removed view.
        lastFrames.remove(child);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // A behavior comes only from layout_behavior or setBehavior here; the library also
            // falls back to a behavior that the child's class declares.
            Behavior behavior = lp.getBehavior();
            if (behavior == null || !behavior.onMeasureChild(this, child, widthMeasureSpec, 0, heightMeasureSpec, 0)) {
                onMeasureChild(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(maxWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(maxHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    public void onMeasureChild(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            Behavior behavior = ((LayoutParams) child.getLayoutParams()).getBehavior();
            if (behavior == null || !behavior.onLayoutChild(this, child, getLayoutDirection())) {
                onLayoutChild(child, getLayoutDirection());
            }
        }
    }

    /** Places a child by its layout_gravity inside the padding, like a FrameLayout. */
    public void onLayoutChild(View child, int layoutDirection) {
        // layout_anchor and layout_anchorGravity play no part in placement here, whereas the
        // library positions an anchored child against its anchor view.
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        int width = child.getMeasuredWidth();
        int height = child.getMeasuredHeight();
        int gravity = Gravity.getAbsoluteGravity(lp.gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : lp.gravity, layoutDirection);
        int parentLeft = getPaddingLeft();
        int parentRight = getWidth() - getPaddingRight();
        int parentTop = getPaddingTop();
        int parentBottom = getHeight() - getPaddingBottom();
        int left;
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                left = parentLeft + (parentRight - parentLeft - width) / 2 + lp.leftMargin - lp.rightMargin;
                break;
            case Gravity.RIGHT:
                left = parentRight - width - lp.rightMargin;
                break;
            default:
                left = parentLeft + lp.leftMargin;
                break;
        }
        int top;
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.CENTER_VERTICAL:
                top = parentTop + (parentBottom - parentTop - height) / 2 + lp.topMargin - lp.bottomMargin;
                break;
            case Gravity.BOTTOM:
                top = parentBottom - height - lp.bottomMargin;
                break;
            default:
                top = parentTop + lp.topMargin;
                break;
        }
        child.layout(left, top, left + width, top + height);
    }

    // Touches go to the first behavior (topmost child first) that wants them.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchingChild = null;
        }
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            Behavior behavior = ((LayoutParams) child.getLayoutParams()).getBehavior();
            if (behavior != null && behavior.onInterceptTouchEvent(this, child, ev)) {
                touchingChild = child;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A behavior gets onTouchEvent only after it has intercepted the gesture; the library also
        // offers the event to each behavior's onTouchEvent when none has taken the gesture.
        boolean handled = false;
        if (touchingChild != null) {
            Behavior behavior = ((LayoutParams) touchingChild.getLayoutParams()).getBehavior();
            if (behavior != null) {
                handled = behavior.onTouchEvent(this, touchingChild, ev);
            }
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touchingChild = null;
        }
        return handled || super.onTouchEvent(ev);
    }

    public boolean isPointInChildBounds(View child, int x, int y) {
        Rect r = new Rect();
        child.getHitRect(r);
        return r.contains(x, y);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        }
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** Interaction behavior for a child of a CoordinatorLayout. */
    public abstract static class Behavior<V extends View> {
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
        }

        public void onAttachedToLayoutParams(LayoutParams params) {
        }

        public void onDetachedFromLayoutParams() {
        }

        public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {
        }

        public boolean onMeasureChild(CoordinatorLayout parent, V child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
            return false;
        }

        public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
            return false;
        }

        public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
            return false;
        }

        public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
            return false;
        }
    }

    public static class LayoutParams extends MarginLayoutParams {
        public int gravity = Gravity.NO_GRAVITY;
        public int anchorGravity = Gravity.NO_GRAVITY;
        private Behavior behavior;
        private int anchorId = View.NO_ID;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            // Only gravity, anchor, anchor gravity and behavior are read; the library's
            // layout_keyline, layout_insetEdge and layout_dodgeInsetEdges attributes are ignored
            // in this stub.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CoordinatorLayout_Layout);
            gravity = a.getInteger(R.styleable.CoordinatorLayout_Layout_android_layout_gravity, Gravity.NO_GRAVITY);
            anchorId = a.getResourceId(R.styleable.CoordinatorLayout_Layout_layout_anchor, View.NO_ID);
            anchorGravity = a.getInteger(R.styleable.CoordinatorLayout_Layout_layout_anchorGravity, Gravity.NO_GRAVITY);
            String behaviorName = a.getString(R.styleable.CoordinatorLayout_Layout_layout_behavior);
            a.recycle();
            if (behaviorName != null) {
                setBehavior(parseBehavior(context, attrs, behaviorName));
            }
        }

        public LayoutParams(LayoutParams p) {
            super((MarginLayoutParams) p);
            gravity = p.gravity;
            anchorGravity = p.anchorGravity;
            anchorId = p.anchorId;
            setBehavior(p.behavior);
        }

        public LayoutParams(MarginLayoutParams p) {
            super(p);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public Behavior getBehavior() {
            return behavior;
        }

        public void setBehavior(Behavior newBehavior) {
            if (behavior != newBehavior) {
                if (behavior != null) {
                    behavior.onDetachedFromLayoutParams();
                }
                behavior = newBehavior;
                if (behavior != null) {
                    behavior.onAttachedToLayoutParams(this);
                }
            }
        }

        public int getAnchorId() {
            return anchorId;
        }

        // layout_behavior names a class with a (Context, AttributeSet) constructor; a leading dot
        // means the app's package.
        static Behavior parseBehavior(Context context, AttributeSet attrs, String name) {
            // A name without any dot is used as given here, while the library puts
            // CoordinatorLayout's own package name in front of it.
            String className = name.startsWith(".") ? context.getPackageName() + name : name;
            try {
                Class<?> cls = Class.forName(className, false, context.getClassLoader());
                Constructor<?> ctor = cls.getConstructor(Context.class, AttributeSet.class);
                return (Behavior) ctor.newInstance(context, attrs);
            } catch (Exception e) {
                throw new RuntimeException("Could not inflate Behavior subclass " + className, e);
            }
        }
    }
}
