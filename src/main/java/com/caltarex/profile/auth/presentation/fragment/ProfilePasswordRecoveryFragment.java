/*
 * Runs the password recovery screen: the user types an email, and the recover button starts
 * PasswordRecoverySendCoroutine in the view model's scope with that text. collectFlows follows the
 * view model's state through a MultiActionHandler and its link-sent events through
 * PasswordRecoveryLinkSentCallback. The view model and binding come from lazy delegates built in
 * the constructor, and the email field's watcher and keyboard done action are attached in
 * onViewReady.
 */
package com.caltarex.profile.auth.presentation.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.caltarex.profile.auth.R;

import app.core.BindingProperty;
import app.core.CallbackDispatcher;
import kotlin.jvm.internal.ClassReference;
import app.core.CommonExtensions;
import app.core.CoreUtils;
import app.core.EventFlow;
import app.core.FactoryProducer;
import app.core.FragmentFunctionReference;
import app.core.FragmentHost;
import app.core.FragmentProfilePasswordRecoveryBinding;
import kotlin.reflect.KProperty;
import app.core.KotlinReflection;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.core.MultiActionHandler;
import app.core.Outcome;
import app.core.PasswordRecoveryBinder;
import app.core.PasswordRecoveryLinkSentAction;
import app.core.PasswordRecoverySendCoroutine;
import app.core.PasswordRecoveryStateLoader;
import app.core.ProfilePasswordRecoveryViewModel;
import app.core.PropertyReference;
import app.core.RecoveryOwnerProducer;
import app.core.TextWatcherCallback;
import app.core.UiExtensions;
import app.core.ViewBindingDelegate;
import app.core.ViewModelLazy;
import app.core.ViewModelStoreProvider;
import app.core.ViewUtils;

/**
 * Acts as the recover button's click listener, so onClick filters by view id.
 */
public final class ProfilePasswordRecoveryFragment extends FragmentHost implements View.OnClickListener {
    public static final KProperty[] BINDING_PROPERTIES;
    public TextWatcherCallback emailTextWatcher;
    public final BindingProperty bindingDelegate;
    public final ViewModelLazy viewModelDelegate;

    static {
        PropertyReference bindingProperty = new PropertyReference(ProfilePasswordRecoveryFragment.class, "binding",
                "getBinding()Lcom/caltarex/profile/auth/databinding/FragmentProfilePasswordRecoveryBinding;");
        KotlinReflection.factory.getClass();
        BINDING_PROPERTIES = new KProperty[]{bindingProperty};
    }

    public ProfilePasswordRecoveryFragment() {
        super(R.layout.fragment_profile_password_recovery);
        RecoveryOwnerProducer fragmentProducer = new RecoveryOwnerProducer(this, 2);
        // LazyThreadSafetyMode.NONE computes the owner without locking, so its first read must
        // come from one thread.
        Lazy owner = CommonExtensions.lazy(LazyThreadSafetyMode.NONE, new RecoveryOwnerProducer(fragmentProducer, 3));
        ClassReference viewModelClass = KotlinReflection.getOrCreateKotlinClass(ProfilePasswordRecoveryViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(owner, 28);
        ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(owner, 29);
        // The factory producer receives this fragment and the owner lazy, as in the OAuth email
        // screen.
        FactoryProducer factoryProducer = new FactoryProducer(20, this, owner);
        this.viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.bindingDelegate = ViewBindingDelegate.viewBinding(this, PasswordRecoveryBinder.INSTANCE, new CallbackDispatcher(this, 15));
    }

    public final FragmentProfilePasswordRecoveryBinding getBinding() {
        KProperty property = BINDING_PROPERTIES[0];
        return (FragmentProfilePasswordRecoveryBinding) this.bindingDelegate.getValue(this, property);
    }

    @Override
    public final void onViewReady(View view, Bundle bundle) {
        CoreUtils.checkNotNullParameter(view, "view");
        super.onViewReady(view, bundle);
        ViewUtils.setClickListener(getBinding().recoverButton, this);
        TextView emailEditText = getBinding().emailEditText;
        // The watcher is stored in a field after being attached to the email field.
        TextWatcherCallback callback = new TextWatcherCallback(this, 7);
        emailEditText.addTextChangedListener(callback);
        this.emailTextWatcher = callback;
        UiExtensions.setOnImeDoneListener(getBinding().emailEditText, new FragmentFunctionReference(this, 19));
        // The keyboard opens on the email field, the screen's only input.
        UiExtensions.showKeyboard(getBinding().emailEditText);
    }

    @Override
    public final void collectFlows() {
        // Both streams are read from the view model through this one delegate.
        ViewModelLazy viewModelDelegate = this.viewModelDelegate;
        ProfilePasswordRecoveryViewModel value = (ProfilePasswordRecoveryViewModel) viewModelDelegate.getValue();
        MultiActionHandler stateHandler = new MultiActionHandler(this, 8);
        // State changes go to a MultiActionHandler created with this fragment.
        UiExtensions.launch(this, null, null, new PasswordRecoveryStateLoader(value.state, stateHandler, null), 3);
        EventFlow linkSentEvents = ((ProfilePasswordRecoveryViewModel) viewModelDelegate.getValue()).linkSentEvents;
        PasswordRecoveryLinkSentCallback linkSentCallback = new PasswordRecoveryLinkSentCallback(this);
        // Link-sent events run in their own launched task, alongside the state collector.
        UiExtensions.launch(this, null, null, new PasswordRecoveryLinkSentAction(linkSentEvents, linkSentCallback, null), 3);
    }

    @Override
    public final void setupToolbar(Toolbar toolbar) {
        CoreUtils.checkNotNullParameter(toolbar, "toolbar");
        toolbar.setTitle(com.caltarex.resources.R.string.profile_section_name);
    }

    @Override
    public final void onClick(View view) {
        CoreUtils.checkNotNullParameter(view, "view");
        // Only the recover button is handled; any other id is ignored.
        if (view.getId() == R.id.recoverButton) {
            ProfilePasswordRecoveryViewModel value = (ProfilePasswordRecoveryViewModel) this.viewModelDelegate.getValue();
            Editable text = getBinding().emailEditText.getText();
            String email;
            // Null editor text becomes an empty string.
            if (text == null || (email = text.toString()) == null) {
                email = "";
            }
            // The email is sent exactly as typed, with no check in this class; the send runs in
            // the view model's scope.
            UiExtensions.launch(Outcome.viewModelScope(value), null, null, new PasswordRecoverySendCoroutine(value, email, null), 3);
        }
    }
}
