/*
 * Runs the main VPN screen. It binds the fragment_vpn layout, obtains a VpnViewModel lazily and
 * keeps the screen in step with it. Once the view is ready, the toolbar, location, connect,
 * disconnect and premium buttons forward their clicks to VpnFragmentClickListener.
 * subscribeToViewModel starts four collectors that push connection, server, command and banner
 * updates back into the fragment. On each resume it may have the view model post a dialog request,
 * and on view teardown it releases the animation view.
 */
package com.caltarex.vpn.main;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.caltarex.vpn.R;

import kotlin.Lazy;
import app.core.AnimationUtils;
import app.core.CallbackMarker2;
import app.core.CollectBannerState;
import app.core.CollectCommands;
import app.core.CollectConnectionState;
import app.core.CollectServerState;
import app.core.ConnectivityListener;
import app.core.CoroutineFactory;
import app.core.CoroutineLaunchersKt;
import app.core.DialogRequest;
import app.core.DispatchLambda;
import app.core.ExtrasLambda;
import app.core.FragmentHost;
import app.core.FragmentVpnBinding;
import app.core.HapticFeedback;
import app.core.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.coroutines.Job;
import kotlin.LazyThreadSafetyMode;
import app.core.LazyViewModel;
import app.core.MultiActionHandler;
import app.core.NavigationLambda;
import app.core.OwnerLambda;
import app.core.OwnerProducer;
import app.core.ViewBindingProperty;
import app.core.PropertyReference;
import app.core.ReflectionFactory;
import app.core.ThemeUtils;
import app.core.ViewModelLambda;
import app.core.ViewReleaseAction;
import app.core.ViewSetup;
import app.core.VpnApplicationPreferences;
import app.core.VpnBindingFactory;
import app.core.VpnFragmentClickListener;
import app.core.VpnFragmentUpdater;
import app.core.VpnViewModel;

public final class VpnFragment extends FragmentHost {
    /**
     * Resolves FragmentVpnBinding on demand, keyed by delegatedProperties[0]; every binding read
     * in this class goes through getBinding.
     */
    public final ViewBindingProperty bindingDelegate;
    public ConnectivityListener viewModelFactory;
    public final LazyViewModel viewModelDelegate;
    public Job connectingAnimationJob;
    public static final CallbackMarker2[] delegatedProperties = {new PropertyReference(VpnFragment.class, "binding", "getBinding()Lcom/caltarex/vpn/databinding/FragmentVpnBinding;")};

    public VpnFragment() {
        super(R.layout.fragment_vpn);
        this.bindingDelegate = ViewSetup.viewBinding(this, VpnBindingFactory.INSTANCE, new DispatchLambda(9));
        final OwnerProducer uy = new OwnerProducer(this, 25);
        // One lazy owner backs the store, factory and extras producers below, so all three resolve
        // against the same owner. NONE mode skips locking, so first access must come from one
        // thread, as the main-thread lifecycle callbacks do.
        Lazy lazyOwner = AnimationUtils.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(uy, 26));
        KClass viewModelClass = ReflectionFactory.kotlinClass(VpnViewModel.class);
        OwnerLambda storeProducer = new OwnerLambda(lazyOwner, 15);
        OwnerLambda factoryProducer = new OwnerLambda(lazyOwner, 16);
        ExtrasLambda extrasProducer = new ExtrasLambda(28, this, lazyOwner);
        // Nothing is created here; the view model is resolved only when getViewModel is first
        // called.
        this.viewModelDelegate = new LazyViewModel(viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    @Override
    public final void subscribeToViewModel() {
        // Each collector is launched from the fragment and hands every emitted value to its
        // handler; the three VpnFragmentUpdater instances differ only by their index argument.
        ThemeUtils.launch(this, null, null, new CollectConnectionState(getViewModel().connectionState, new VpnFragmentUpdater(this, 0), null), 3);
        ThemeUtils.launch(this, null, null, new CollectServerState(getViewModel().serverState, new VpnFragmentUpdater(this, 1), null), 3);
        ThemeUtils.launch(this, null, null, new CollectCommands(getViewModel().commands, new MultiActionHandler(this, 15), null), 3);
        ThemeUtils.launch(this, null, null, new CollectBannerState(getViewModel().bannerState, new VpnFragmentUpdater(this, 2), null), 3);
    }

    @Override
    public final void onViewDestroyed() {
        // super runs first, and the binding is still read afterwards to release the animation view
        // through ViewReleaseAction.
        super.onViewDestroyed();
        ViewSetup.clearView(getBinding().animationView, new ViewReleaseAction(2));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        VpnViewModel r = getViewModel();
        NavController navController = CoroutineLaunchersKt.findNavController(this);
        Intrinsics.checkNotNullParameter(navController, "navController");
        CallbackMarker2 property = VpnApplicationPreferences.delegatedProperties[2];
        // When the preference read through delegatedProperties[2] is true, nothing is posted.
        // While it stays false, each resume posts a fresh request.
        if ((Boolean) VpnApplicationPreferences.requestShownDelegate.getValue(r.vpnPreferences, property)) {
            return;
        }
        // The request carries three callbacks. One is bound to the view model alone, and two also
        // capture the NavController found on this resume, so navigation from the dialog uses the
        // controller current at posting time.
        r.dialogRequests.post(new DialogRequest(new ViewModelLambda(r, 24), new NavigationLambda(r, navController, 0), new NavigationLambda(r, navController, 1)));
    }

    @Override
    public final void onViewReady(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Listeners are attached only after the base setup. Connect and disconnect use the haptic
        // variant, while statusView is prepared for haptics without a listener here.
        super.onViewReady(view, bundle);
        CoroutineFactory.setClickListener(getBinding().toolbarButton, new VpnFragmentClickListener(this, 0));
        CoroutineFactory.setClickListener(getBinding().locationButton, new VpnFragmentClickListener(this, 1));
        HapticFeedback.prepare(getBinding().statusView);
        HapticFeedback.setClickListener(getBinding().connectButton, new VpnFragmentClickListener(this, 2));
        HapticFeedback.setClickListener(getBinding().disconnectButton, new VpnFragmentClickListener(this, 3));
        CoroutineFactory.setClickListener(getBinding().premiumButton, new VpnFragmentClickListener(this, 4));
    }

    public final FragmentVpnBinding getBinding() {
        // Casts the delegate's value; the property reference is the key the binding delegate was
        // registered under.
        return (FragmentVpnBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final VpnViewModel getViewModel() {
        // Resolves the view model through the store, extras and factory producers built in the
        // constructor.
        return (VpnViewModel) this.viewModelDelegate.getValue();
    }
}
