/*
 * Shows the main settings screen: navigation rows, a footer of social links and a version label.
 * The view model supplies subscription state, read once when the view is created, and network
 * state, read again on every resume. onFragmentViewCreated wires nine rows to SettingsClickHandler
 * instances told apart by index and gives the social links view a reference to
 * onAlohaSocialLinkClicked. That method turns the tapped network into a URL string resource and
 * opens it through an ACTION_VIEW intent.
 */
package com.caltarex.vpn.settings;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.caltarex.vpn.R;

import kotlin.Lazy;
import app.core.AnimationUtils;
import app.core.BindingPropertyReference;
import app.core.CoroutineFactory;
import app.core.DelayKt;
import app.core.DelegatedProperty;
import app.core.DispatchLambda;
import app.core.ExtrasLambda;
import app.core.FragmentHost;
import app.core.HapticFeedback;
import kotlin.reflect.KClass;
import kotlin.LazyThreadSafetyMode;
import app.core.NetworkMonitor;
import app.core.NullChecks;
import app.core.ReflectionFactory;
import app.core.SettingsBinding;
import app.core.SettingsBindingFactory;
import app.core.SettingsClickHandler;
import app.core.SettingsViewModel;
import app.core.SocialLinkFunctionReference;
import app.core.ViewBindingProperty;
import app.core.StoreLambda;
import app.core.ViewModelCreator;
import app.core.ViewModelDelegate;

public final class SettingsFragment extends FragmentHost {
    public static final /* synthetic */ DelegatedProperty[] $$delegatedProperties = {new BindingPropertyReference(SettingsFragment.class, "binding", "getBinding()Lcom/caltarex/vpn/databinding/FragmentSettingsBinding;")};
    public final ViewBindingProperty binding$delegate = DelayKt.viewBinding(this, SettingsBindingFactory.FACTORY, new DispatchLambda(9));
    public final ViewModelDelegate viewModel$delegate;

    public SettingsFragment() {
        super(R.layout.fragment_settings);
        ViewModelCreator ownerProvider = new ViewModelCreator(this, 13);
        final Lazy owner$delegate = AnimationUtils.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(ownerProvider, 14));
        final KClass kClassRef = ReflectionFactory.kClass(SettingsViewModel.class);
        final StoreLambda storeLambda = new StoreLambda(owner$delegate, 9);
        final StoreLambda storeLambda2 = new StoreLambda(owner$delegate, 10);
        final ExtrasLambda extrasLambda = new ExtrasLambda(24, this, owner$delegate);
        // SettingsViewModel is not created here but on the first getViewModel call; the owner lazy
        // uses NONE, so that first read must come from one thread.
        this.viewModel$delegate = new ViewModelDelegate(kClassRef, storeLambda, extrasLambda, storeLambda2);
    }

    public final SettingsBinding getBinding() {
        final DelegatedProperty kProperty = $$delegatedProperties[0];
        return (SettingsBinding) this.binding$delegate.getValue(this, kProperty);
    }

    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onFragmentViewCreated(View view, Bundle bundle) {
        NullChecks.checkNotNullParameter(view, "view");
        super.onFragmentViewCreated(view, bundle);
        // The reference wraps onAlohaSocialLinkClicked so the footer can call it with the tapped
        // SocialLinkType.
        final SocialLinkFunctionReference socialLinkFunctionReference = new SocialLinkFunctionReference(1, this, SettingsFragment.class, "onAlohaSocialLinkClicked", "onAlohaSocialLinkClicked(Lcom/caltarex/settings/core/SocialLinkType;)V", 0, 5);
        getBinding().socialLinksView.setupWith(socialLinkFunctionReference);
        // Each row gets its own SettingsClickHandler with an index from 0 to 8 in the order
        // listed; the index is the only thing telling these handlers apart.
        CoroutineFactory.observe(getBinding().upgradeItem, new SettingsClickHandler(this, 0));
        CoroutineFactory.observe(getBinding().locationItem, new SettingsClickHandler(this, 1));
        CoroutineFactory.observe(getBinding().privacyItem, new SettingsClickHandler(this, 2));
        CoroutineFactory.observe(getBinding().sharingItem, new SettingsClickHandler(this, 3));
        CoroutineFactory.observe(getBinding().helpItem, new SettingsClickHandler(this, 4));
        CoroutineFactory.observe(getBinding().feedbackItem, new SettingsClickHandler(this, 5));
        CoroutineFactory.observe(getBinding().aboutItem, new SettingsClickHandler(this, 6));
        CoroutineFactory.observe(getBinding().accountItem, new SettingsClickHandler(this, 7));
        CoroutineFactory.observe(getBinding().shareItem, new SettingsClickHandler(this, 8));
        // 0 is View.VISIBLE and 8 is View.GONE, so the upgrade row shows only for non-premium
        // users; since this runs only at view creation, a change in premium status shows only once
        // the view is created again.
        getBinding().upgradeItem.setVisibility(!getViewModel().subscription.isPremium() ? 0 : 8);
        HapticFeedback.enable(getBinding().versionView);
    }

    @Override
    public final void setupToolbar(Toolbar toolbar) {
        NullChecks.checkNotNullParameter(toolbar, "toolbar");
        toolbar.setTitle(com.caltarex.resources.R.string.settings_name);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both rows show only while the network monitor reports no connection and are rechecked on
        // every resume; isConnected is queried once for each row.
        getBinding().locationItem.setVisibility(!getViewModel().networkMonitor.isConnected() ? 0 : 8);
        getBinding().connectionItem.setVisibility(!getViewModel().networkMonitor.isConnected() ? 0 : 8);
    }

    /**
     * Opens the tapped social network's page (the footer's links) in whatever app views it.
     */
    public final void onAlohaSocialLinkClicked(com.caltarex.settings.core.SocialLinkType type) {
        // The type is checked before the switch, since switching on a null enum would throw.
        NullChecks.checkNotNullParameter(type, "type");
        final int url;
        switch (type) {
            case FACEBOOK: url = com.caltarex.settings.core.R.string.social_url_facebook; break;
            case X: url = com.caltarex.settings.core.R.string.social_url_x; break;
            case INSTAGRAM: url = com.caltarex.settings.core.R.string.social_url_instagram; break;
            case YOUTUBE: url = com.caltarex.settings.core.R.string.social_url_youtube; break;
            case REDDIT: url = com.caltarex.settings.core.R.string.social_url_reddit; break;
            // LinkedIn and any type not listed above open the LinkedIn URL.
            default: url = com.caltarex.settings.core.R.string.social_url_linkedin; break;
        }
        try {
            // The URL string resource is parsed into a Uri and handed to the system, which picks
            // an app to view it.
            startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(getString(url))));
        } catch (android.content.ActivityNotFoundException e) {
            // No app on the device views links; the tap does nothing.
            e.printStackTrace();
        }
    }
}
