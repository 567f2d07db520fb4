package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The views of the server choice screen (fragment_select_vpn_server).
 */
public final class SelectVpnServerBinding implements Binding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public SelectVpnServerBinding(LinearLayout rootView, RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * The LinearLayout that is the whole fragment view.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /** Binds an inflated fragment_select_vpn_server; a missing view is a layout bug and throws. */
    public static SelectVpnServerBinding bind(View view) {
        // The factory returns Object, hence the cast. A missing view throws NullPointerException
        // naming it.
        return (SelectVpnServerBinding) SelectVpnServerBindingFactory.FACTORY.invoke(view);
    }
}
