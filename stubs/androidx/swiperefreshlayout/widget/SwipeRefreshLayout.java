// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout (swiperefreshlayout 1.1): a
// parent of one scrolling view; pulling down while that view is at its top brings in a spinner
// and, past the trigger distance, starts a refresh and tells the listener. `E` is the R8 name of
// the spinner's drawable.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * Measures its one content child to fill the padded area and lowers a 40dp spinner by half the
 * drag distance, starting a refresh when a release comes at a pull of 64dp or more. Unlike the
 * library, which animates the spinner, this stub moves the spinner into and out of place at once.
 * Also unlike the library, setRefreshing here resets the spinner even when the state does not
 * change.
 */
public class SwipeRefreshLayout extends ViewGroup {
    /** mProgress: the spinner's drawable. */
    public final Drawable E;

    private final ProgressBar spinner;
    private View target;
    private OnRefreshListener listener;
    private boolean refreshing;
    private final int touchSlop;
    private final int triggerDistance;
    private final int spinnerSize;
    private float downY;
    private boolean beingDragged;
    private float pull;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = Math.round(64 * density);
        spinnerSize = Math.round(40 * density);
        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        spinner.setVisibility(GONE);
        E = spinner.getIndeterminateDrawable();
        setWillNotDraw(false);
        setChildrenDrawingOrderEnabled(true);
        addView(spinner, new ViewGroup.LayoutParams(spinnerSize, spinnerSize));
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        pull = refreshing ? triggerDistance : 0;
        spinner.setVisibility(refreshing ? VISIBLE : GONE);
        E.setAlpha(255);
        requestLayout();
    }

    private View target() {
        if (target == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != spinner) {
                    target = child;
                    break;
                }
            }
        }
        return target;
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == target) {
            target = null;
        }
    }

    // The spinner draws above the content.
    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        int spinnerIndex = indexOfChild(spinner);
        if (spinnerIndex < 0) {
            return i;
        }
        if (i == childCount - 1) {
            return spinnerIndex;
        }
        return i >= spinnerIndex ? i + 1 : i;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        View content = target();
        if (content != null) {
            content.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY));
        }
        spinner.measure(MeasureSpec.makeMeasureSpec(spinnerSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(spinnerSize, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = target();
        if (content != null) {
            content.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + content.getMeasuredWidth(), getPaddingTop() + content.getMeasuredHeight());
        }
        int left = (r - l - spinnerSize) / 2;
        int top = Math.round(pull) - spinnerSize;
        spinner.layout(left, top, left + spinnerSize, top + spinnerSize);
    }

    private boolean canChildScrollUp() {
        View content = target();
        return content != null && content.canScrollVertically(-1);
    }

    /**
     * Only one pointer is followed here, so any other action, such as a second finger going down,
     * ends the drag. The stub has no nested scrolling either. The library instead tracks the
     * active pointer and can also start a pull from its child's nested scroll events.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || canChildScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                beingDragged = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged && ev.getY() - downY > touchSlop) {
                    beingDragged = true;
                    downY = ev.getY();
                }
                return beingDragged;
            default:
                beingDragged = false;
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return !canChildScrollUp();
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged && ev.getY() - downY > touchSlop) {
                    beingDragged = true;
                    downY = ev.getY();
                }
                if (beingDragged) {
                    pull = Math.max(0, (ev.getY() - downY) * 0.5f);
                    spinner.setVisibility(pull > 0 ? VISIBLE : GONE);
                    E.setAlpha((int) Math.min(255, 255 * pull / triggerDistance));
                    requestLayout();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    if (pull >= triggerDistance && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        setRefreshing(true);
                        if (listener != null) {
                            listener.onRefresh();
                        }
                    } else {
                        setRefreshing(false);
                    }
                }
                return false;
            default:
                return true;
        }
    }
}
