// Stand-in for androidx.appcompat.widget.SearchView (appcompat 1.7): a search plate (v) holding the
// query field (t_2), with an anchor (B) under it for the suggestions drop-down. Q is
// iconifiedByDefault (the drop-down leaves room for suggestion icons), S the suggestions adapter.
// u() is updateFocusedState: the plate shows the query field's focus. Focus changes post
// app.core.SearchViewRunnable kind 0 (u), and detaching posts kind 1, which releases the
// suggestions cursor.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import app.core.CursorListAdapter;
import app.core.SearchViewRunnable;

public class SearchView extends LinearLayoutCompat {
    public final LinearLayout v;
    public final AutoCompleteTextView t_2;
    public final View B;
    public boolean Q = true;
    public CursorListAdapter S;
    private final Runnable updateDrawableState = new SearchViewRunnable(this, 0);
    private final Runnable releaseCursor = new SearchViewRunnable(this, 1);

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        v = new LinearLayout(context);
        t_2 = new AutoCompleteTextView(context);
        t_2.setSingleLine(true);
        v.addView(t_2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        B = new View(context);
        B.setId(View.generateViewId());
        addView(B, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        t_2.setDropDownAnchor(B.getId());
        t_2.setOnFocusChangeListener((view, hasFocus) -> post(updateDrawableState));
    }

    public void setSuggestionsAdapter(CursorListAdapter adapter) {
        // The query field is not given the adapter here, unlike appcompat, which sets it on the
        // field.
        S = adapter;
    }

    /** The plate takes the focused look while the query field has focus. */
    public void u() {
        int[] state = t_2.hasFocus() ? FOCUSED_STATE_SET : EMPTY_STATE_SET;
        Drawable plate = v.getBackground();
        if (plate != null) {
            plate.setState(state);
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(updateDrawableState);
        post(releaseCursor);
        super.onDetachedFromWindow();
    }
}
