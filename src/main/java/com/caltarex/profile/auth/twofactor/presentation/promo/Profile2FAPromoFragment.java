/*
 * Shows the two-factor promo screen. The constructor wires lazy delegates for the view binding, a
 * Profile2FASharedViewModel, and a Profile2FAPromoViewModel built through a PromoFactory.
 * onViewCreated observes the binding's title and subtitle flows and adds a layout-change listener
 * to the root view. onResume resolves the promo view model and writes TRUE to the
 * shouldUse2FAPromo preference.
 */
package com.caltarex.profile.auth.twofactor.presentation.promo;

import android.os.Bundle;
import android.view.View;

import com.caltarex.profile.auth.twofactor.R;

import app.core.ActionButtonLayoutChangeListener;
import app.core.AnimationUtils;
import app.core.BindingPropertyReference;
import app.core.DebugUtil;
import app.core.DelegatedProperty;
import app.core.DispatchLambda;
import app.core.FragmentHost;
import app.core.Intrinsics;
import kotlin.Lazy;
import app.core.LazyInitializer;
import kotlin.LazyThreadSafetyMode;
import app.core.LazyViewModel;
import app.core.ViewBindingProperty;
import app.core.Profile2FAPromoBinding;
import app.core.Profile2FAPromoViewModel;
import app.core.Profile2FASharedViewModel;
import app.core.ProfilePreferences;
import app.core.PromoFactory;
import app.core.PromoFragmentProvider;
import app.core.PromoStateObserver;
import app.core.ReflectionFactory;
import app.core.TwoFactorPromoBindingFactory;
import app.core.ViewModelDelegate;
import app.core.ViewModelStoreProvider;
import app.core.ViewSetup;

public final class Profile2FAPromoFragment extends FragmentHost {
    public static final DelegatedProperty[] delegatedProperties = {new BindingPropertyReference(Profile2FAPromoFragment.class, "binding", "getBinding()Lcom/caltarex/profile/auth/twofactor/databinding/FragmentProfile2faPromoBinding;")};
    public final ViewBindingProperty binding;
    public final ViewModelDelegate sharedViewModel;
    public final LazyViewModel viewModel;

    public Profile2FAPromoFragment() {
        super(R.layout.fragment_profile_2fa_promo);
        this.binding = ViewSetup.viewBinding(this, TwoFactorPromoBindingFactory.BINDER, new DispatchLambda(9));
        this.sharedViewModel = new ViewModelDelegate(ReflectionFactory.createKClass(Profile2FASharedViewModel.class), new PromoFragmentProvider(this, 0));
        final PromoFragmentProvider promoFragmentProvider = new PromoFragmentProvider(this, 1);
        // One lazy, produced from provider 1, is shared by the PromoFactory and both
        // ViewModelStoreProvider arguments, so all three resolve the same object. NONE asks for a
        // lazy without locking.
        final Lazy lazy = AnimationUtils.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(promoFragmentProvider, 1));
        final PromoFactory promoFactory = new PromoFactory(19, this, lazy);
        this.viewModel = new LazyViewModel(ReflectionFactory.createKClass(Profile2FAPromoViewModel.class), new ViewModelStoreProvider(lazy, 26), promoFactory, new ViewModelStoreProvider(lazy, 27));
    }

    public final Profile2FAPromoBinding getBinding() {
        return (Profile2FAPromoBinding) this.binding.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Profile2FAPromoBinding promoBinding = getBinding();
        DebugUtil.observeFlow(promoBinding.titleFlow, new PromoStateObserver(this, 0));
        DebugUtil.observeFlow(promoBinding.subtitleFlow, new PromoStateObserver(this, 1));
        getBinding().root.addOnLayoutChangeListener(new ActionButtonLayoutChangeListener(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Stores the promo flag in the profile preferences
        ProfilePreferences preferences = ((Profile2FAPromoViewModel) this.viewModel.getValue()).preferences;
        // Entry 6 of ProfilePreferences.delegatedProperties is passed to the shouldUse2FAPromo
        // delegate with preferences as the receiver. The write repeats on every resume, so TRUE is
        // written again each time the screen returns.
        DelegatedProperty property = ProfilePreferences.delegatedProperties[6];
        ProfilePreferences.shouldUse2FAPromo.setValue(preferences, property, Boolean.TRUE);
    }
}
