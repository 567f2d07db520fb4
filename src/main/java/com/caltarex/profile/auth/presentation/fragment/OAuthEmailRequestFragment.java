/*
 * Asks for an email to complete an OAuth login: OAuthLoginData arrives in the navigation
 * arguments, and any email it carries pre-fills the field. The continue button hands the typed
 * text and that data to OAuthEmailSubmitCoroutine in the view model's scope. collectFlows listens
 * to five view model streams (sending, sent, error, retry and navigation), each routed to its own
 * callback. The view model and binding come from delegates built in the constructor.
 */
package com.caltarex.profile.auth.presentation.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.caltarex.profile.auth.R;
import com.caltarex.profile.core.data.auth.OAuthLoginData;

import app.core.BindingProperty;
import app.core.CallbackDispatcher;
import kotlin.jvm.internal.ClassReference;
import app.core.CommonExtensions;
import app.core.CoreUtils;
import app.core.EventFlow;
import app.core.FactoryProducer;
import app.core.FragmentEventCollector;
import app.core.FragmentFunctionReference;
import app.core.FragmentHost;
import app.core.FragmentOauthEmailRequestBinding;
import kotlin.reflect.KProperty;
import app.core.KotlinReflection;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.core.NavArgsLazy;
import app.core.OAuthEmailCallback;
import app.core.OAuthEmailErrorAction;
import app.core.OAuthEmailNavAction;
import app.core.OAuthEmailProducer;
import app.core.OAuthEmailRequestBinder;
import app.core.OAuthEmailRequestFragmentArgs;
import app.core.OAuthEmailRequestViewModel;
import app.core.OAuthEmailRetryAction;
import app.core.OAuthEmailSendingAction;
import app.core.OAuthEmailSentAction;
import app.core.OAuthEmailSubmitCoroutine;
import app.core.Outcome;
import app.core.OwnerProducer;
import app.core.PropertyReference;
import app.core.TextWatcherCallback;
import app.core.UiExtensions;
import app.core.ViewBindingDelegate;
import app.core.ViewModelLazy;
import app.core.ViewModelStoreProvider;
import app.core.ViewUtils;

/**
 * Registers itself as the continue button's click listener, so onClick filters by view id.
 */
public final class OAuthEmailRequestFragment extends FragmentHost implements View.OnClickListener {
    public static final KProperty[] BINDING_PROPERTIES;
    public TextWatcherCallback emailTextWatcher;
    public final BindingProperty bindingDelegate;
    /**
     * The navigation arguments are read lazily into OAuthEmailRequestFragmentArgs; both
     * onViewReady and onClick take oAuthLoginData from them.
     */
    public final NavArgsLazy argsDelegate = new NavArgsLazy(KotlinReflection.getOrCreateKotlinClass(OAuthEmailRequestFragmentArgs.class), new OAuthEmailProducer(this, 0));
    public final ViewModelLazy viewModelDelegate;

    static {
        PropertyReference bindingProperty = new PropertyReference(OAuthEmailRequestFragment.class, "binding",
                "getBinding()Lcom/caltarex/profile/auth/databinding/FragmentOauthEmailRequestBinding;");
        KotlinReflection.factory.getClass();
        BINDING_PROPERTIES = new KProperty[]{bindingProperty};
    }

    public OAuthEmailRequestFragment() {
        super(R.layout.fragment_oauth_email_request);
        // This uses the same delegate set-up as the login screen, except that the factory producer
        // also receives this fragment and the owner lazy.
        OAuthEmailProducer fragmentProducer = new OAuthEmailProducer(this, 1);
        // LazyThreadSafetyMode.NONE computes the owner without locking, so its first read must
        // come from one thread.
        Lazy owner = CommonExtensions.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(fragmentProducer, 28));
        ClassReference viewModelClass = KotlinReflection.getOrCreateKotlinClass(OAuthEmailRequestViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(owner, 22);
        ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(owner, 23);
        FactoryProducer factoryProducer = new FactoryProducer(17, this, owner);
        this.viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.bindingDelegate = ViewBindingDelegate.viewBinding(this, OAuthEmailRequestBinder.INSTANCE, new CallbackDispatcher(this, 8));
    }

    public final FragmentOauthEmailRequestBinding getBinding() {
        KProperty property = BINDING_PROPERTIES[0];
        return (FragmentOauthEmailRequestBinding) this.bindingDelegate.getValue(this, property);
    }

    public final OAuthEmailRequestViewModel getViewModel() {
        return (OAuthEmailRequestViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onViewReady(View view, Bundle bundle) {
        CoreUtils.checkNotNullParameter(view, "view");
        super.onViewReady(view, bundle);
        ViewUtils.setClickListener(getBinding().continueButton, this);
        TextView emailEditText = getBinding().emailEditText;
        // The watcher is attached before the pre-fill below, so setText on a provided email passes
        // through it just like typed text.
        TextWatcherCallback callback = new TextWatcherCallback(this, 6);
        emailEditText.addTextChangedListener(callback);
        this.emailTextWatcher = callback;
        // The keyboard's done action goes to a function reference on this fragment.
        UiExtensions.setOnImeDoneListener(getBinding().emailEditText, new FragmentFunctionReference(this, 14));
        UiExtensions.showKeyboard(getBinding().emailEditText);
        String email = ((OAuthEmailRequestFragmentArgs) this.argsDelegate.getValue()).oAuthLoginData.getEmail();
        // A null email leaves the field empty for the user to fill in.
        if (email != null) {
            getBinding().emailEditText.setText(email);
        }
    }

    @Override
    public final void collectFlows() {
        // Each stream gets its own launched task; the four OAuthEmailCallback instances are told
        // apart only by the index passed with the fragment.
        EventFlow sendingEvents = getViewModel().sendingEvents;
        FragmentEventCollector sendingCollector = new FragmentEventCollector(this, 3);
        UiExtensions.launch(this, null, null, new OAuthEmailSendingAction(sendingEvents, sendingCollector, null), 3);
        EventFlow sentEvents = getViewModel().sentEvents;
        OAuthEmailCallback sentCallback = new OAuthEmailCallback(this, 0);
        UiExtensions.launch(this, null, null, new OAuthEmailSentAction(sentEvents, sentCallback, null), 3);
        EventFlow errorEvents = getViewModel().errorEvents;
        OAuthEmailCallback errorCallback = new OAuthEmailCallback(this, 1);
        UiExtensions.launch(this, null, null, new OAuthEmailErrorAction(errorEvents, errorCallback, null), 3);
        EventFlow retryEvents = getViewModel().retryEvents;
        OAuthEmailCallback retryCallback = new OAuthEmailCallback(this, 2);
        UiExtensions.launch(this, null, null, new OAuthEmailRetryAction(retryEvents, retryCallback, null), 3);
        OAuthEmailRequestViewModel viewModel = getViewModel();
        OAuthEmailCallback navigationCallback = new OAuthEmailCallback(this, 3);
        UiExtensions.launch(this, null, null, new OAuthEmailNavAction(viewModel.navigationEvents, navigationCallback, null), 3);
    }

    @Override
    public final void setupToolbar(Toolbar toolbar) {
        CoreUtils.checkNotNullParameter(toolbar, "toolbar");
        toolbar.setTitle(com.caltarex.resources.R.string.profile_section_name);
    }

    @Override
    public final void onClick(View view) {
        CoreUtils.checkNotNullParameter(view, "view");
        // Only the continue button is handled; any other id is ignored.
        if (view.getId() == R.id.continueButton) {
            OAuthEmailRequestViewModel viewModel = getViewModel();
            OAuthLoginData oAuthData = ((OAuthEmailRequestFragmentArgs) this.argsDelegate.getValue()).oAuthLoginData;
            Editable text = getBinding().emailEditText.getText();
            String email;
            // Null editor text becomes an empty string.
            if (text == null || (email = text.toString()) == null) {
                email = "";
            }
            // The email is submitted as typed, with no check in this class, together with the
            // OAuth data from the arguments.
            UiExtensions.launch(Outcome.viewModelScope(viewModel), null, null, new OAuthEmailSubmitCoroutine(viewModel, email, oAuthData, null), 3);
        }
    }

    /** The binding's property reference, under the name the screen's callbacks read it by. */
    public static final PropertyReference[] delegatedProperties = {(PropertyReference) BINDING_PROPERTIES[0]};
}
