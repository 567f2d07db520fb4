/*
 * Hosts an in-app Facebook OAuth login dialog inside a modal window layout. The constructor
 * prepares a lazy FacebookAuthRequest view model and a binding for the modal layout. When the view
 * is created, it shows the progress indicator and builds a login dialog from a factory resolved
 * out of the app-wide service registry. The dialog is pointed at an authorization URL that carries
 * the app id, the encoded redirect URI and a fresh random state, and its WebView is inserted at
 * the front of the container. observeViewModel forwards the view model's events to a fragment
 * callback.
 */
package com.caltarex.profile.auth.presentation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.caltarex.modal.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.net.URLEncoder;
import java.util.UUID;

import kotlin.Lazy;
import app.core.AppUtils;
import app.core.CallbackMarker2;
import app.core.CollectFacebookAuthEvents;
import app.core.DelayedShowRunnable;
import app.core.DelegateLambda;
import app.core.DispatchLambda;
import app.core.FacebookAuthCallback;
import app.core.FacebookAuthRequest;
import app.core.FacebookConfig;
import app.core.FragmentCallback;
import app.core.FragmentFunctionReference;
import app.core.FragmentHost;
import app.core.FunctionReferenceAdapter;
import app.core.Intrinsics;
import kotlin.reflect.KClass;
import app.core.LaunchUtils;
import app.core.LazyFactory;
import kotlin.LazyThreadSafetyMode;
import app.core.LiveEvent;
import app.core.LoginDialog;
import app.core.LoginDialogFactory;
import app.core.ModalWindowBinding;
import app.core.ModalWindowBindingFactory;
import app.core.ViewBindingProperty;
import app.core.PropertyReference1Impl;
import app.core.Reflection;
import app.core.ServiceRegistry;
import app.core.ViewModelFactoryProvider;
import app.core.ViewModelLazy;
import app.core.ViewModelStoreProvider;
import app.core.ViewSetup;

public final class FacebookAuthFragment extends FragmentHost {
    public static final CallbackMarker2[] propertyDelegates;
    public LoginDialog loginDialog;
    public final ViewModelLazy viewModel;
    public final ViewBindingProperty bindingDelegate;

    static {
        PropertyReference1Impl binding = new PropertyReference1Impl(FacebookAuthFragment.class, "binding",
                "getBinding()Lcom/caltarex/modal/databinding/FragmentModalWindowBinding;");
        Reflection.factory.getClass();
        propertyDelegates = new CallbackMarker2[]{binding};
    }

    public FacebookAuthFragment() {
        super(R.layout.fragment_modal_window);
        DelegateLambda ownerProducer = new DelegateLambda(this, 16);
        // Unsynchronised lazy owner shared by the store, extras and factory providers, so all
        // three resolve the FacebookAuthRequest against the same owner.
        Lazy lazy = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new DelegateLambda(ownerProducer, 17));
        KClass authClass = Reflection.getOrCreateKotlinClass(FacebookAuthRequest.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(lazy, 16);
        ViewModelStoreProvider extrasProvider = new ViewModelStoreProvider(lazy, 17);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(14, this, lazy);
        viewModel = new ViewModelLazy(authClass, storeProvider, factoryProvider, extrasProvider);
        bindingDelegate = ViewSetup.viewBinding(this, ModalWindowBindingFactory.viewBindingFactory,
                new FacebookAuthCallback(this, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Any Throwable is caught only so it can be passed to rethrow. This lets checked
        // exceptions, such as the UnsupportedEncodingException that URLEncoder.encode declares,
        // escape without a throws clause.
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, bundle);
            CallbackMarker2[] properties = FacebookAuthFragment.propertyDelegates;
            CallbackMarker2 property = properties[0];
            ViewBindingProperty delegate = this.bindingDelegate;
            // Show the progress indicator, honouring its show delay
            CircularProgressIndicator progressIndicator = ((ModalWindowBinding) delegate.getValue(this, property)).progressIndicator;
            DelayedShowRunnable showRunnable = progressIndicator.delayedShow;
            int delay = progressIndicator.showDelay;
            // With a positive delay, any pending show is removed before it is reposted, so
            // repeated calls never queue two shows. For example, a showDelay of 500 shows the
            // indicator after 500 ms, while zero or a negative delay shows it at once.
            if (delay > 0) {
                progressIndicator.removeCallbacks(showRunnable);
                progressIndicator.postDelayed(showRunnable, delay);
            } else {
                showRunnable.run();
            }
            // Resolves the factory from the global registry by its class, with no qualifier, each
            // time the view is created.
            LoginDialogFactory dialogFactory = (LoginDialogFactory) ((ServiceRegistry) AppUtils.requireKoinApplication().serviceRegistry)
                    .resolver.get(
                            Reflection.getOrCreateKotlinClass(LoginDialogFactory.class), null);
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            FacebookAuthRequest value = (FacebookAuthRequest) viewModel.getValue();
            // Random value sent as the OAuth state parameter
            ViewSetup.state = UUID.randomUUID().toString();
            String appId = FacebookConfig.appId();
            String redirectUri = FacebookConfig.redirectUri();
            Intrinsics.checkNotNullParameter(redirectUri, "<this>");
            // The redirect URI is percent-encoded as UTF-8 before it goes into the query. The
            // state needs no encoding because a UUID string holds only hex digits and hyphens.
            String encodedRedirectUri = URLEncoder.encode(redirectUri, "UTF-8");
            Intrinsics.checkNotNullExpressionValue(encodedRedirectUri, "encode(...)");
            // The URL requests a token response with the email scope and auth_type=rerequest.
            // hideProgressBar is passed by name as a function reference alongside the other
            // callbacks, and the dialog is kept in loginDialog. Its WebView is added at index 0,
            // so it is drawn beneath the container's existing children.
            LoginDialog dialog = this.loginDialog = LoginDialogFactory.create(context,
                    "https://www.facebook.com/v9.0/dialog/oauth?client_id=" + appId + "&redirect_uri=" + encodedRedirectUri
                    + "&auth_type=rerequest&response_type=token&scope=email&state=" + ViewSetup.state,
                    new FunctionReferenceAdapter(0, this, FacebookAuthFragment.class, "hideProgressBar", "hideProgressBar()V", 0, 3),
                    new DispatchLambda(7), new FragmentCallback(this, 9), new FacebookAuthCallback(this, 0));
            ((ModalWindowBinding) delegate.getValue(this, properties[0])).container.addView((WebView) dialog.webView, 0);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public final void observeViewModel() {
        LiveEvent events = ((FacebookAuthRequest) viewModel.getValue()).events;
        FragmentFunctionReference eventsCollector = new FragmentFunctionReference(this, 1);
        // Collection is launched on the fragment, and each event is handed to the fragment
        // function reference.
        LaunchUtils.launch(this, null, null, new CollectFacebookAuthEvents(events, eventsCollector, null), 3);
    }

    @Override
    public final void configureToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        // Uses the profile auth module's string by its full name, since the plain R imported here
        // belongs to the modal module.
        toolbar.setTitle(com.caltarex.profile.auth.R.string.facebook_label);
    }

    /**
     * The generic cast is erased at runtime, so the original throwable is thrown unchanged,
     * checked or not. The return type only exists so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /** The binding's property reference as the page's URL check reads it. */
    public static final app.core.DelegatedProperty[] delegatedProperties = {
            new app.core.BindingPropertyReference(FacebookAuthFragment.class, "binding",
                    "getBinding()Lcom/caltarex/modal/databinding/FragmentModalWindowBinding;")};
}
