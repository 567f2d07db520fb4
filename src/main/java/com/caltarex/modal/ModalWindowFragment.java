/*
 * Fragment that hosts a WebView for the URL in its arguments and titles its toolbar from them. On
 * attach it registers a back-press callback on the activity, tied to its own lifecycle. Once the
 * view exists it shows the progress bar, fetches a WebViewControllerFactory from the Koin
 * registry, creates a controller for the argument URL and inserts its WebView into the root view.
 * The controller is given a reference to hideProgressBar. The binding is read through a delegated
 * property whose metadata the static block builds.
 */
package com.caltarex.modal;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import app.core.AnimationUtils;
import app.core.AppUtils;
import app.core.BackPressedCallback;
import app.core.DispatchLambda;
import app.core.FragmentCallback;
import app.core.FragmentHost;
import app.core.FragmentModalWindowBinding;
import app.core.FragmentProvider;
import app.core.FunctionReference;
import app.core.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.LazyThreadSafetyMode;
import app.core.ModalWindowBindingFactory;
import app.core.ModalWindowFragmentArgs;
import app.core.OwnerCallback;
import app.core.ViewBindingProperty;
import app.core.PropertyReference1;
import app.core.ReflectionFactory;
import app.core.ServiceRegistry;
import app.core.ViewModelDelegate;
import app.core.ViewSetup;
import app.core.WebViewController;
import app.core.WebViewControllerFactory;

public final class ModalWindowFragment extends FragmentHost {
    /**
     * Property metadata for the delegated fields; index 0 is the binding property, filled in by
     * the static block before any instance exists.
     */
    public static final KProperty[] $$delegatedProperties;
    public final Object injectedService;
    /**
     * Read only through getBinding, which passes this delegate the metadata at index 0.
     */
    public final ViewBindingProperty binding = ViewSetup.viewBinding(this, ModalWindowBindingFactory.INSTANCE, new FragmentCallback(this, 1));
    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this);
    /**
     * Supplies the ModalWindowFragmentArgs whose url and toolbarTitle drive the page load and the
     * toolbar title.
     */
    public final ViewModelDelegate viewModel = new ViewModelDelegate(ReflectionFactory.getOrCreateKotlinClass(ModalWindowFragmentArgs.class), new FragmentProvider(this, 1));
    /**
     * Null until onFragmentViewCreated runs, then replaced by a new controller each time the view
     * is created again.
     */
    public WebViewController webViewController;

    public ModalWindowFragment() {
        super(R.layout.fragment_modal_window);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        FragmentProvider fragmentProvider = new FragmentProvider(this, 0);
        this.injectedService = AnimationUtils.lazy(lazyMode, fragmentProvider);
    }

    public final FragmentModalWindowBinding getBinding() {
        return (FragmentModalWindowBinding) this.binding.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Passing this fragment as lifecycle owner means the callback only acts while the fragment
        // is at least started and is removed when it is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
    }

    @Override
    public final void onFragmentViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onFragmentViewCreated(view, bundle);
        // The bar is shown before the controller exists; the hideProgressBar reference handed to
        // the controller lets it be hidden later.
        getBinding().progressBar.show();
        // Looks up the factory by its Kotlin class in the Koin registry's scope map, with a null
        // second argument, each time a view is created.
        WebViewControllerFactory webViewControllerFactory = (WebViewControllerFactory) ((ServiceRegistry) AppUtils.requireKoinApplication().registry).scopes.get(ReflectionFactory.getOrCreateKotlinClass(WebViewControllerFactory.class), null);
        Context context = requireContext();
        // Besides the URL, the controller gets a function reference to this fragment's
        // hideProgressBar, two callbacks bound to this fragment and a null last argument.
        WebViewController controller = WebViewControllerFactory.create(context, ((ModalWindowFragmentArgs) this.viewModel.getValue()).url, new FunctionReference(0, this, ModalWindowFragment.class, "hideProgressBar", "hideProgressBar()V", 0, 4), new FragmentCallback(this, 0), new OwnerCallback(this, 13), null);
        this.webViewController = controller;
        // Index 0 places the WebView before any children the layout already declares in the root
        // view.
        getBinding().rootView.addView((WebView) controller.webView, 0);
    }

    @Override
    public final void configureToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        toolbar.setTitle(((ModalWindowFragmentArgs) this.viewModel.getValue()).toolbarTitle);
    }

    @Override
    public final void onSetupViews() {
        super.onSetupViews();
        ViewSetup.configureInsets(getBinding().progressBar, new DispatchLambda(16));
    }

    static {
        // Records the binding property's owner class, name and getter signature so getBinding can
        // pass it to the delegate.
        PropertyReference1 propertyReference1 = new PropertyReference1(ModalWindowFragment.class, "binding", "getBinding()Lcom/caltarex/modal/databinding/FragmentModalWindowBinding;");
        // Calling getClass on the factory throws if it is null, before the array is built.
        ReflectionFactory.factory.getClass();
        $$delegatedProperties = new KProperty[]{propertyReference1};
    }
}
