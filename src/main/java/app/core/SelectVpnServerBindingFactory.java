package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caltarex.vpn.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The bind function of the server choice screen's layout (FragmentSelectVpnServerBinding.bind), as
 * the screen's viewBinding delegate takes it.
 */
public final class SelectVpnServerBindingFactory implements CheckedChangeListener {
    /**
     * It keeps no state, so one shared instance serves every bind.
     */
    public static final SelectVpnServerBindingFactory FACTORY = new SelectVpnServerBindingFactory();

    private SelectVpnServerBindingFactory() {
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here, before any lookup.
        Intrinsics.checkNotNullParameter(view, "p0");
        // Views are looked up in order, recycler view then toolbar. id is set before each lookup,
        // so it always holds the view being sought.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindingUtils.findChildViewById(id, view);
        if (recyclerView != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindingUtils.findChildViewById(id, view);
            if (toolbar != null) {
                // The root view must itself be the LinearLayout, otherwise the cast throws.
                return new SelectVpnServerBinding((LinearLayout) view, recyclerView, toolbar);
            }
        }
        // id holds the first view not found, so the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
