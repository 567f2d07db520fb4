/*
 * Email sign-up screen backed by a ProfileEditor view model. The continue button sends the typed
 * email to the view model, and the second button navigates to login. The view binding is read
 * through a delegated property whose KProperty is kept in a static array. setupViews wires the
 * listeners, shows the keyboard and styles the log-in part of the suggestion text. observeState
 * then starts one collector on the fragment and hands two more to ViewSetup.launchOnStarted with
 * the view lifecycle owner.
 */
package com.caltarex.profile.auth.presentation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;

import com.caltarex.profile.auth.R;
import com.google.android.material.textfield.TextInputEditText;

import app.core.ActionListener;
import app.core.ActionSignUpFragmentToLoginFragment;
import app.core.AnimationUtils;
import app.core.BindingInflater;
import app.core.BindingPropertyReference;
import app.core.CallbackDispatcher;
import app.core.CoroutineFactory;
import app.core.CoroutineLaunchersKt;
import app.core.DelegateInitializer;
import app.core.FragmentHost;
import app.core.FragmentProfileSignUpBinding;
import app.core.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.core.LifecycleOwner;
import app.core.ViewBindingProperty;
import app.core.ProfileEditor;
import app.core.ProfileEmailUpdateContinuation;
import app.core.ProviderFunction;
import app.core.ReflectionFactory;
import app.core.ResultKt;
import app.core.SignUpCollectContinuation;
import app.core.SignUpEventContinuation;
import app.core.SignUpNavigationActions;
import app.core.SignUpStateContinuation;
import app.core.StringUtils;
import app.core.TextWatcherCallback;
import app.core.ThemeUtils;
import app.core.ViewModelDelegate;
import app.core.ViewModelDelegateFactory;
import app.core.ViewSetup;

public final class SignUpFragment extends FragmentHost implements View.OnClickListener {
    /**
     * Single-entry array holding the KProperty for binding. getBinding always passes entry 0 to
     * the binding delegate, so the array order must match.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * The watcher attached to emailInput by setupViews. It is null until the view has been set up
     * and is replaced each time setupViews runs.
     */
    public TextWatcherCallback textWatcher;
    public final ViewModelDelegate viewModel;
    /**
     * Created once in the constructor from BindingInflater and a callback on this fragment. Code
     * reads the binding only through getBinding.
     */
    public final ViewBindingProperty bindingProperty;

    static {
        BindingPropertyReference bindingReference = new BindingPropertyReference(SignUpFragment.class, "binding",
                "getBinding()Lcom/caltarex/profile/auth/databinding/FragmentProfileSignUpBinding;");
        ReflectionFactory.factory.getClass();
        delegatedProperties = new KProperty[]{bindingReference};
    }

    public SignUpFragment() {
        super(R.layout.fragment_profile_sign_up);
        ProviderFunction providerFunction = new ProviderFunction(this, 16);
        // Same construction pattern as BaseAuthFragment: the owner is a Lazy with NONE thread
        // safety, but the delegate targets ProfileEditor.
        final Lazy viewModelOwner = AnimationUtils.lazy(LazyThreadSafetyMode.NONE, new ProviderFunction(providerFunction, 17));
        KClass kClass = ReflectionFactory.getOrCreateKotlinClass(ProfileEditor.class);
        DelegateInitializer ownerProducer = new DelegateInitializer(viewModelOwner, 11);
        DelegateInitializer delegateInitializer = new DelegateInitializer(viewModelOwner, 12);
        final int i = 25;
        this.viewModel = new ViewModelDelegate(
                kClass,
                ownerProducer,
                new ViewModelDelegateFactory(i, this, viewModelOwner),
                delegateInitializer
        );
        this.bindingProperty = ViewSetup.viewBinding(this, BindingInflater.INSTANCE, new CallbackDispatcher(this, 19));
    }

    @Override
    public final void setupViews(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.setupViews(view, bundle);
        FragmentProfileSignUpBinding binding = getBinding();
        // Both buttons share this fragment as click listener, and onClick tells them apart by view
        // id.
        CoroutineFactory.setClickListener(binding.continueButton, this);
        CoroutineFactory.setClickListener(binding.goToLoginButton, this);
        TextInputEditText textInputEditText = binding.emailInput;
        TextWatcherCallback textWatcherCallback = new TextWatcherCallback(this, 10);
        textInputEditText.addTextChangedListener(textWatcherCallback);
        // Keeps a reference to the same watcher instance that was just attached to the input.
        this.textWatcher = textWatcherCallback;
        ThemeUtils.setOnImeActionListener(textInputEditText, new ActionListener(8, this, binding));
        // The keyboard opens for the email field as soon as the view is set up.
        ThemeUtils.showKeyboard(textInputEditText);
        String string = getString(com.caltarex.resources.R.string.profile_log_in);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(
                com.caltarex.resources.R.string.profile_log_in_suggestion_with_placeholder,
                string
        );
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        SpannableString spannableString = new SpannableString(string2);
        // Finds the log-in label inside the formatted suggestion. For example, in "Have an
        // account? Log in" the label "Log in" starts at 17, so both spans cover 17 to 23. A
        // negative index skips styling and the plain text is set.
        int n0 = StringUtils.indexOf(string2, string, 0, false, 6);
        if (n0 >= 0) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // The color comes from the textColorBrandPrimary theme attribute, so it follows the
            // current theme.
            int v = ThemeUtils.getThemeColor(requireContext, com.caltarex.component.R.attr.textColorBrandPrimary);
            spannableString.setSpan(
                    new TypefaceSpan("sans-serif-medium"),
                    n0,
                    n0 + string.length(),
                    0
            );
            spannableString.setSpan(
                    new ForegroundColorSpan(v),
                    n0,
                    n0 + string.length(),
                    0
            );
        }
        getBinding().goToLoginButton.setText(spannableString);
    }

    @Override
    public final void observeState() {
        // Launched on the fragment itself, whereas the next two collectors are given to
        // ViewSetup.launchOnStarted with the view lifecycle owner.
        ThemeUtils.launch(
                this,
                null,
                null,
                new SignUpStateContinuation(this, null),
                3
        );
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // getViewLifecycleOwner throws when no view exists, so observeState must only run after
        // the view has been created.
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        ViewSetup.launchOnStarted(viewLifecycleOwner, new SignUpCollectContinuation(this, null));
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
        ViewSetup.launchOnStarted(viewLifecycleOwner2, new SignUpEventContinuation(this, null));
    }

    @Override
    public final void configureToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        toolbar.setTitle(com.caltarex.resources.R.string.profile_section_name);
    }

    public final FragmentProfileSignUpBinding getBinding() {
        // Entry 0 is the binding property registered in the static block; the delegate resolves
        // the binding for it.
        KProperty kProperty = delegatedProperties[0];
        return (FragmentProfileSignUpBinding) this.bindingProperty.getValue(this, kProperty);
    }

    /**
     * Casts the delegate's value to the ProfileEditor type that the constructor requested.
     */
    public final ProfileEditor getViewModel() {
        return (ProfileEditor) this.viewModel.getValue();
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        if (id == R.id.continueButton) {
            ProfileEditor viewModel = getViewModel();
            // A null Editable or text becomes an empty string, so the view model always receives a
            // non-null, possibly empty email.
            Editable text = getBinding().emailInput.getText();
            String email;
            if (text == null || (email = text.toString()) == null) {
                email = "";
            }
            // The update runs in the view model's scope rather than the fragment's. Clicks on any
            // id other than the two buttons are ignored.
            ThemeUtils.launch(ResultKt.viewModelScope(viewModel), null, null, new ProfileEmailUpdateContinuation(viewModel, email, null), 3);
        } else if (id == R.id.goToLoginButton) {
            NavController controller = CoroutineLaunchersKt.findNavController(this);
            SignUpNavigationActions.Companion.getClass();
            AnimationUtils.navigateSafe(controller, new ActionSignUpFragmentToLoginFragment());
        }
    }
}
