// Stand-in for androidx.fragment.app.FragmentContainerView: a FrameLayout that holds fragment
// views; given android:name in a layout, it creates that fragment and adds it to the
// FragmentManager of the activity (or of the fragment whose layout it is in).
package androidx.fragment.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class FragmentContainerView extends FrameLayout {
    private FragmentManager manager;

    public FragmentContainerView(Context context) {
        super(context);
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FragmentContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String name = null;
        String tag = null;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                int attr = attrs.getAttributeNameResource(i);
                if (attr == android.R.attr.name) {
                    name = attrs.getAttributeValue(i);
                } else if (attr == android.R.attr.tag) {
                    tag = attrs.getAttributeValue(i);
                }
            }
        }
        if (name != null && !isInEditMode()) {
            addInflatedFragment(context, attrs, name, tag);
        }
    }

    private void addInflatedFragment(Context context, AttributeSet attrs, String name, String tag) {
        int id = getId();
        if (id == NO_ID) {
            throw new IllegalStateException("FragmentContainerView must have an android:id to add Fragment " + name);
        }
        Fragment parent = Fragment.inflating.get();
        FragmentManager fm = parent != null ? parent.getChildFragmentManager() : findActivity(context).getSupportFragmentManager();
        manager = fm;
        Fragment fragment = fm.findFragmentById(id);
        if (fragment == null) {
            fragment = Fragment.instantiate(context, name, null);
            fragment.mInLayout = true;
            fragment.mInLayoutContainer = this;
            fragment.onInflate(context, attrs, null);
            fm.beginTransaction().setReorderingAllowed(true).add(id, fragment, tag).commitNowAllowingStateLoss();
        } else {
            fragment.mInLayoutContainer = this;
        }
    }

    private static FragmentActivity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof FragmentActivity) {
                return (FragmentActivity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        throw new IllegalStateException("View " + context + " is not within a subclass of FragmentActivity.");
    }

    /** The fragment most recently added to this container. */
    @SuppressWarnings("unchecked")
    public <F extends Fragment> F getFragment() {
        FragmentManager fm = manager != null ? manager : findActivity(getContext()).getSupportFragmentManager();
        return (F) fm.findFragmentById(getId());
    }
}
