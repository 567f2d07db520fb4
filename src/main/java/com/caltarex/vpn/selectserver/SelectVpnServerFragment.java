/*
 * Shows a list of VPN servers in a RecyclerView and keeps it filled from VpnServerListViewModel.
 * The constructor builds the view-model delegate and a single server adapter whose
 * selectionListener is dk. That adapter lives in a final field, so it outlives any one view and
 * each new view reattaches the same instance. onFragmentViewCreated attaches the adapter to the
 * bound RecyclerView, and observeViewModel starts collecting the view model's servers into the
 * adapter through lk.
 */
package com.caltarex.vpn.selectserver;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.caltarex.vpn.R;

import kotlin.Lazy;
import app.core.AnimationUtils;
import app.core.BindingPropertyReference;
import app.core.CallbackDispatcher;
import app.core.ContextHolder;
import app.core.DelayKt;
import app.core.DelegatedProperty;
import app.core.DispatchLambda;
import app.core.DividerDecoration;
import app.core.ExtrasLambda;
import app.core.FragmentFunctionReference;
import app.core.FragmentHost;
import kotlin.reflect.KClass;
import kotlin.LazyThreadSafetyMode;
import app.core.NullChecks;
import app.core.ReflectionFactory;
import app.core.SelectVpnServerBinding;
import app.core.SelectVpnServerBindingFactory;
import app.core.ServerListCollector;
import app.core.ViewBindingProperty;
import app.core.StoreLambda;
import app.core.ThemeUtils;
import app.core.ViewModelCreator;
import app.core.ViewModelDelegate;
import app.core.VpnServerListAdapter;
import app.core.VpnServerListViewModel;

public final class SelectVpnServerFragment extends FragmentHost {
    public static final /* synthetic */ DelegatedProperty[] $$delegatedProperties = {new BindingPropertyReference(SelectVpnServerFragment.class, "binding", "getBinding()Lcom/caltarex/vpn/databinding/FragmentSelectVpnServerBinding;")};
    /**
     * The binding is looked up through the entry in $$delegatedProperties[0], so every read passes
     * that entry as the key.
     */
    public final ViewBindingProperty binding$delegate = DelayKt.viewBinding(this, SelectVpnServerBindingFactory.FACTORY, new DispatchLambda(21));
    public final VpnServerListAdapter serverAdapter;
    public final ViewModelDelegate viewModel$delegate;

    public SelectVpnServerFragment() {
        super(R.layout.fragment_select_vpn_server);
        ViewModelCreator ownerProvider = new ViewModelCreator(this, 10);
        // The owner is resolved lazily with LazyThreadSafetyMode.NONE, which takes no lock, so its
        // first read must come from one thread only.
        final Lazy owner$delegate = AnimationUtils.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(ownerProvider, 11));
        final KClass kClassRef = ReflectionFactory.kClass(VpnServerListViewModel.class);
        final StoreLambda storeLambda = new StoreLambda(owner$delegate, 6);
        final StoreLambda storeLambda2 = new StoreLambda(owner$delegate, 7);
        final ExtrasLambda extrasLambda = new ExtrasLambda(23, this, owner$delegate);
        // Nothing is created here; the view model is only obtained on the first getValue call, as
        // made in observeViewModel.
        this.viewModel$delegate = new ViewModelDelegate(kClassRef, storeLambda, extrasLambda, storeLambda2);
        CallbackDispatcher dk = new CallbackDispatcher(this, 17);
        ContextHolder contextHolder = new ContextHolder();
        final VpnServerListAdapter vpnServerListAdapter = new VpnServerListAdapter(contextHolder);
        // Row selections from the adapter are forwarded to dk, which is bound to this fragment.
        vpnServerListAdapter.selectionListener = (kotlin.jvm.functions.Function1) dk;
        this.serverAdapter = vpnServerListAdapter;
    }

    @Override
    public final void onFragmentViewCreated(View view, Bundle bundle) {
        NullChecks.checkNotNullParameter(view, "view");
        super.onFragmentViewCreated(view, bundle);
        DelegatedProperty property = $$delegatedProperties[0];
        ((SelectVpnServerBinding) this.binding$delegate.getValue(this, property)).recyclerView.setAdapter(this.serverAdapter);
        Context context = getContext();
        // getContext returns null while the fragment is not attached; in that case the list is
        // still shown, only without dividers.
        if (context != null) {
            ((SelectVpnServerBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0])).recyclerView.addItemDecoration(new DividerDecoration(context));
        }
    }

    @Override
    public final void setupToolbar(Toolbar toolbar) {
        NullChecks.checkNotNullParameter(toolbar, "toolbar");
        toolbar.setTitle(R.string.vpn_select_server_title);
    }

    @Override
    public final void observeViewModel() {
        VpnServerListViewModel value = (VpnServerListViewModel) this.viewModel$delegate.getValue();
        FragmentFunctionReference lk = new FragmentFunctionReference(this.serverAdapter, 6);
        // Collection is launched through ThemeUtils.launch on this fragment; each emission of
        // servers is passed to lk, which holds serverAdapter.
        ThemeUtils.launch(this, null, null, new ServerListCollector(value.servers, lk, null), 3);
    }

    // The names the view-destroy and tap handlers read these by.
    public static final DelegatedProperty[] delegatedProperties = $$delegatedProperties;

    public final ViewModelDelegate getViewModelDelegate() {
        return this.viewModel$delegate;
    }
}
