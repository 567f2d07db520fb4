/*
 * Runs the login screen: onViewReady wires the layout's buttons, text fields and keyboard action,
 * shows or hides the sign-up, Google and Facebook options, and styles the sign-up label inside the
 * suggestion text. Taps on the registered views arrive in onClick, which logs the auth type and
 * then either navigates or starts work in a view model scope (Google sign-in, email login).
 * collectFlows subscribes to the login view model's state and event streams plus an OAuth
 * coroutine, and their callbacks lead back to onLoginSuccess, onOAuthEmailRequired and
 * onOAuthConfirmationRequired. The view model and binding come from delegates built in the
 * constructor and are resolved through getViewModel and getBinding.
 */
package com.caltarex.profile.auth.presentation.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;

import androidx.annotation.Keep;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkBuilder;

import com.caltarex.profile.auth.R;
import com.caltarex.profile.core.ProfileLogger;
import com.caltarex.profile.core.data.auth.OAuthLoginData;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import app.core.Action;
import app.core.AnalyticsEvent;
import app.core.AnalyticsLogger;
import app.core.ArrayUtils;
import app.core.AuthViewModel;
import app.core.BindingProperty;
import app.core.CallbackDispatcher;
import app.core.ActionListener;
import kotlin.jvm.internal.ClassReference;
import app.core.CollectLoginMessagesTask;
import app.core.CollectLoginStateTask;
import app.core.CollectLoginSuccessTask;
import app.core.CollectOAuthEventsTask;
import app.core.CollectionExtensions;
import app.core.CollectionUtils;
import app.core.CommonExtensions;
import app.core.CoreUtils;
import app.core.DeepLinkDestination;
import app.core.DeepLinkMatch;
import app.core.DeepLinkRequest;
import app.core.EmailValidator;
import app.core.EventKeys;
import kotlin.enums.EnumEntries;
import app.core.EventFlow;
import app.core.FacebookAuthListener;
import app.core.FragmentEventCollector;
import app.core.FragmentFunctionReference;
import app.core.FragmentProfileLoginBinding;
import app.core.GoogleSignInCoroutine;
import kotlin.reflect.KProperty;
import app.core.KeyboardUtils;
import app.core.KotlinReflection;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.core.LifecycleOwner;
import app.core.LoginCoroutine;
import app.core.LoginFlowCollector;
import app.core.LoginFragmentDirections;
import app.core.LoginState;
import app.core.LoginSuccessHandler;
import app.core.LoginTextWatcher;
import app.core.LoginToOAuthConfirmationAction;
import app.core.LoginToOAuthEmailAction;
import app.core.OAuthLoginCoroutine;
import app.core.LoginViewModel;
import app.core.MutableStateHolder;
import app.core.NavGraphNode;
import app.core.NavGraphs;
import app.core.NavNode;
import app.core.NavigationExtensions;
import app.core.OnClickHandler;
import app.core.Outcome;
import app.core.OwnerProducer;
import kotlin.Pair;
import app.core.ProfileLoginBinder;
import app.core.PropertyReference;
import app.core.ResultFailure;
import app.core.ServiceLocator;
import app.core.StringResources;
import app.core.StringUtils;
import app.core.UiExtensions;
import app.core.ValidationFailure;
import app.core.ViewBindingDelegate;
import app.core.ViewModelLazy;
import app.core.ViewModelStoreProvider;
import app.core.ViewUtils;

/**
 * Registers itself as the click listener for five views in onViewReady, so onClick must tell them
 * apart by view id.
 */
public final class LoginFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Holds the single binding property reference; getBinding always reads element 0, which the
     * static block fills at class initialisation, before any instance exists.
     */
    public static final KProperty[] BINDING_PROPERTIES;

    @Keep
    public enum SuccessfulLoginAction {
        OPEN_PROFILE_SETTINGS,
        SHOW_PREMIUM_STATUS_FOR_VPN;

        /**
         * Built once from values() when the enum is initialised, so getEntries returns the same
         * object on every call.
         */
        private static final EnumEntries $ENTRIES = CommonExtensions.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * The email and password watchers are both LoginTextWatcher instances, told apart only by
     * their second constructor argument (0 for email, 1 for password); each is stored here after
     * being attached in onViewReady.
     */
    public LoginTextWatcher emailWatcher;
    public final AnalyticsLogger authLogger;
    public final BindingProperty bindingDelegate;
    public LoginTextWatcher passwordWatcher;
    /**
     * Starts as OPEN_PROFILE_SETTINGS from the constructor; within this class it is read only in
     * onLoginSuccess.
     */
    public SuccessfulLoginAction successfulLoginAction;
    /**
     * Every getViewModel call goes through this delegate; its class, store, factory and extras
     * producers are fixed in the constructor.
     */
    public final ViewModelLazy viewModelDelegate;

    static {
        // The reference names the getBinding accessor and its binding type, and is the key that
        // getBinding passes to bindingDelegate.getValue.
        PropertyReference bindingProperty = new PropertyReference(LoginFragment.class, "binding",
                "getBinding()Lcom/caltarex/profile/auth/databinding/FragmentProfileLoginBinding;");
        KotlinReflection.factory.getClass();
        BINDING_PROPERTIES = new KProperty[]{bindingProperty};
    }

    /**
     * Only the layout id and delegates are set up here; no view exists yet, so nothing in the
     * constructor may touch the binding.
     */
    public LoginFragment() {
        super(R.layout.fragment_profile_login);
        FragmentFunctionReference factoryProducer = new FragmentFunctionReference(this, 11);
        OwnerProducer fragmentProducer = new OwnerProducer(this, 22);
        // LazyThreadSafetyMode.NONE computes the owner without locking, so its first read must
        // happen on a single thread, normally the main thread in fragment callbacks.
        Lazy owner = CommonExtensions.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(fragmentProducer, 23));
        ClassReference viewModelClass = KotlinReflection.getOrCreateKotlinClass(LoginViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(owner, 20);
        ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(owner, 21);
        this.viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.bindingDelegate = ViewBindingDelegate.viewBinding(this, ProfileLoginBinder.INSTANCE, new CallbackDispatcher(this, 5));
        this.authLogger = new AnalyticsLogger(1);
        this.successfulLoginAction = SuccessfulLoginAction.OPEN_PROFILE_SETTINGS;
    }

    public final FragmentProfileLoginBinding getBinding() {
        KProperty property = BINDING_PROPERTIES[0];
        return (FragmentProfileLoginBinding) this.bindingDelegate.getValue(this, property);
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onViewReady(View view, Bundle bundle) {
        CoreUtils.checkNotNullParameter(view, "view");
        super.onViewReady(view, bundle);
        FragmentProfileLoginBinding binding = getBinding();
        View signUpSuggestionView = binding.signUpSuggestionView;
        boolean signUpSuggestionVisible = getViewModel().signUpSuggestionVisible;
        // 8 is View.GONE and 0 is View.VISIBLE; i keeps the GONE value and is reused for the
        // Facebook button below.
        int i = 8;
        signUpSuggestionView.setVisibility(signUpSuggestionVisible ? 0 : 8);
        // The suggestion view and four buttons all report to onClick, while the primary button
        // gets its own OnClickHandler and never reaches onClick.
        ViewUtils.setClickListener(binding.signUpSuggestionView, this);
        View loginWithGoogleButton = binding.loginWithGoogleButton;
        ViewUtils.setClickListener(loginWithGoogleButton, this);
        View loginWithFacebookButton = binding.loginWithFacebookButton;
        ViewUtils.setClickListener(loginWithFacebookButton, this);
        ViewUtils.setClickListener(binding.forgotPasswordButton, this);
        ViewUtils.setClickListener(binding.loginWithEmailButton, this);
        binding.primaryButtonLayout.root.setPrimaryButtonClickListener(new OnClickHandler(this, 9));
        TextInputEditText passwordEditText = binding.passwordEditText;
        // The keyboard's done action in the password field goes to an ActionListener that holds
        // both this fragment and the binding.
        UiExtensions.setOnImeDoneListener(passwordEditText, new ActionListener(4, this, binding));
        KeyboardUtils.attach(binding.passwordInputLayout, passwordEditText);
        TextInputEditText emailEditText = binding.emailEditText;
        // The keyboard opens on the email field, the first input of the form.
        UiExtensions.showKeyboard(emailEditText);
        LoginTextWatcher emailTextWatcher = new LoginTextWatcher(this, 0);
        emailEditText.addTextChangedListener(emailTextWatcher);
        this.emailWatcher = emailTextWatcher;
        LoginTextWatcher passwordTextWatcher = new LoginTextWatcher(this, 1);
        passwordEditText.addTextChangedListener(passwordTextWatcher);
        this.passwordWatcher = passwordTextWatcher;
        // Any throwable while querying Play Services, including an unset ServiceLocator.appContext,
        // turns into a failure, and the Google button is then hidden.
        Object fallback = null;
        Object result;
        try {
            GoogleApiAvailability instance = GoogleApiAvailability.getInstance();
            Context context = ServiceLocator.appContext;
            if (context == null) {
                CoreUtils.throwUninitializedProperty("context");
                throw null;
            }
            instance.isGooglePlayServicesAvailable(context);
            result = Boolean.TRUE;
        } catch (Throwable th) {
            result = Outcome.createFailure(th);
        }
        // A failure result becomes null and null reads as false, so the Google button is visible
        // exactly when the availability call returned without throwing; the value it returns is
        // not read.
        Boolean googleAvailable = (Boolean) (!(result instanceof ResultFailure) ? result : fallback);
        loginWithGoogleButton.setVisibility((googleAvailable != null ? googleAvailable.booleanValue() : false) ? 0 : 8);
        // Facebook visibility comes straight from the view model flag, with i still holding GONE.
        loginWithFacebookButton.setVisibility(getViewModel().facebookLoginVisible ? 0 : i);
        Object[] formatArgs = new Object[1];
        // The sign-up label is fetched once and used twice: as the placeholder argument of the
        // suggestion text and as the substring to style inside it.
        String signUpText = getString(com.caltarex.resources.R.string.action_sign_up);
        formatArgs[0] = signUpText;
        CoreUtils.checkNotNullExpressionValue(signUpText, "getString(...)");
        String suggestionText = getString(com.caltarex.resources.R.string.profile_sign_up_suggestion_with_placeholder, formatArgs);
        CoreUtils.checkNotNullExpressionValue(suggestionText, "getString(...)");
        SpannableString spannableString = new SpannableString(suggestionText);
        // Finds the first case-sensitive match of the label from index 0; a result of -1 skips the
        // styling and the plain text is still shown. Example: a 7-character label starting at
        // index 12 gets both spans over indices 12 to 19, end exclusive.
        int signUpStart = StringUtils.indexOf(suggestionText, signUpText, 0, false, 6);
        if (signUpStart >= 0) {
            Context requireContext = requireContext();
            CoreUtils.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // The brand colour is resolved from a theme attribute of the current context, so it
            // follows the active theme.
            int color = UiExtensions.resolveColorAttribute(requireContext, com.caltarex.component.R.attr.textColorBrandPrimary);
            spannableString.setSpan(new TypefaceSpan("sans-serif-medium"), signUpStart, signUpText.length() + signUpStart, 0);
            spannableString.setSpan(new ForegroundColorSpan(color), signUpStart, signUpText.length() + signUpStart, 0);
        }
        getBinding().signUpSuggestionView.setText(spannableString);
        // Called last, once every view, listener and watcher is in place.
        LoginFragmentArgsCoroutineKt.applyLoginFragmentArgs(this);
    }

    @Override
    public final void collectFlows() {
        // The base class's collectors start before this screen's own.
        super.collectFlows();
        LoginViewModel viewModel = getViewModel();
        LoginFlowCollector stateCollector = new LoginFlowCollector(this, 0);
        // Each stream gets its own launched task, so state, messages, success events and OAuth
        // events are collected side by side rather than one after another.
        UiExtensions.launch(this, null, null, new CollectLoginStateTask(viewModel.state, stateCollector, null), 3);
        EventFlow messageEvents = getViewModel().messageEvents;
        FragmentEventCollector messageCollector = new FragmentEventCollector(this, 2);
        UiExtensions.launch(this, null, null, new CollectLoginMessagesTask(messageEvents, messageCollector, null), 3);
        EventFlow successEvents = getViewModel().successEvents;
        LoginFlowCollector successCollector = new LoginFlowCollector(this, 1);
        UiExtensions.launch(this, null, null, new CollectLoginSuccessTask(successEvents, successCollector, null), 3);
        EventFlow oAuthEvents = getViewModel().oAuthEvents;
        LoginFlowCollector oAuthCollector = new LoginFlowCollector(this, 2);
        UiExtensions.launch(this, null, null, new CollectOAuthEventsTask(oAuthEvents, oAuthCollector, null), 3);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        CoreUtils.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Unlike the four launches above, which are started on the fragment, this coroutine is
        // tied to the view lifecycle owner and runs through launchRepeating.
        ViewBindingDelegate.launchRepeating(viewLifecycleOwner, new OAuthLoginCoroutine(this, null));
    }

    @Override
    public final void setupToolbar(Toolbar toolbar) {
        CoreUtils.checkNotNullParameter(toolbar, "toolbar");
        toolbar.setTitle(com.caltarex.resources.R.string.profile_section_name);
    }

    @Override
    public final void onLoginSuccess() {
        // A new handler is made on each success and receives this fragment, the current
        // successfulLoginAction and false.
        new LoginSuccessHandler().handle(this, this.successfulLoginAction, false);
    }

    @Override
    public final void onOAuthEmailRequired(OAuthLoginData oAuthLoginData) {
        CoreUtils.checkNotNullParameter(oAuthLoginData, "oAuthLoginData");
        LoginViewModel viewModel = getViewModel();
        NavController navController = NavigationExtensions.findNavController(this);
        CoreUtils.checkNotNullParameter(navController, "navController");
        viewModel.navigator.getClass();
        LoginFragmentDirections.Companion.getClass();
        // The OAuth email step receives the login data, with its other two arguments left null.
        CommonExtensions.navigateSafely(navController, new LoginToOAuthEmailAction(null, null, oAuthLoginData));
    }

    @Override
    public final void onOAuthConfirmationRequired(OAuthLoginData oAuthLoginData) {
        CoreUtils.checkNotNullParameter(oAuthLoginData, "oAuthLoginData");
        NavController navController = NavigationExtensions.findNavController(this);
        LoginFragmentDirections.Companion.getClass();
        // Same route as the email step but to the confirmation action, which takes only the OAuth
        // data.
        CommonExtensions.navigateSafely(navController, new LoginToOAuthConfirmationAction(oAuthLoginData));
    }

    @Override
    public final void onClick(View view) {
        CoreUtils.checkNotNullParameter(view, "view");
        // Dispatch is by view id; an id that matches none of the branches does nothing.
        int id = view.getId();
        int signUpButton = R.id.signUpButton;
        // i and emailValid act as 0/1 flags in the email-login branch, and i also serves as the
        // list index in the deep link loop.
        int i = 0;
        int emailValid = 1;
        if (id == signUpButton) {
            NavController navController = NavigationExtensions.findNavController(this);
            // Navigates up; with a single back stack entry the deep link task stack is relaunched instead
            if (navController.g() == 1) {
                Activity activity = navController.b;
                Intent intent;
                BaseBundle extras;
                if (activity != null && (intent = activity.getIntent()) != null) {
                    extras = intent.getExtras();
                } else {
                    extras = null;
                }
                // When the activity's intent extras hold no array under the deepLinkIds key, the
                // code walks up the graph hierarchy from the current destination.
                if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
                    NavNode currentDestination = navController.f();
                    CoreUtils.checkNotNull(currentDestination);
                    int destinationId = currentDestination.id;
                    // The walk stops at the first ancestor whose start destination is not the node
                    // just left. Example: current destination 5 sits in graph 10 (start 5) inside
                    // graph 20 (start 7); at graph 10, 5 equals 5, so destinationId becomes 10; at
                    // graph 20, 7 differs from 10, so a link to graph 20 is built.
                    for (NavGraphNode parent = currentDestination.parent; parent != null; parent = parent.parent) {
                        if (parent.startDestinationId != destinationId) {
                            Bundle bundle = new Bundle();
                            // The original intent is carried along only when it has a data URI; it
                            // is then matched against the root graph.
                            if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                                bundle.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                                NavGraphNode rootGraph = navController.j(navController.g);
                                Intent activityIntent = activity.getIntent();
                                CoreUtils.checkNotNullExpressionValue(activityIntent, "activity!!.intent");
                                DeepLinkMatch matchingDeepLink = rootGraph.matchDeepLink(new DeepLinkRequest(activityIntent), true, rootGraph);
                                // Matched arguments, with the destination's defaults added, join
                                // the same bundle; with no match, or no arguments, only the intent
                                // is stored.
                                if ((matchingDeepLink != null ? matchingDeepLink.matchingArgs : null) != null) {
                                    bundle.putAll(matchingDeepLink.destination.addInDefaultArgs(matchingDeepLink.matchingArgs));
                                }
                            }
                            NavDeepLinkBuilder deepLinkBuilder = new NavDeepLinkBuilder(navController);
                            int parentId = parent.id;
                            ArrayList destinations = deepLinkBuilder.d;
                            // The builder's destination list is cleared so the new stack holds
                            // only the parent graph.
                            destinations.clear();
                            destinations.add(new DeepLinkDestination(parentId, null));
                            if (deepLinkBuilder.c != null) {
                                deepLinkBuilder.c();
                            }
                            deepLinkBuilder.b.putExtra("android-support-nav:controller:deepLinkExtras", bundle);
                            deepLinkBuilder.a().c();
                            // After the builder's a().c() call, the current activity is finished
                            // and onClick returns.
                            if (activity != null) {
                                activity.finish();
                            }
                            return;
                        }
                        destinationId = parent.id;
                    }
                    // Reached when every ancestor starts with the node below it, so nothing is
                    // navigated.
                    return;
                }
                // With deep link ids present, work happens only when the controller's f flag is
                // set.
                if (navController.f) {
                    CoreUtils.checkNotNull(activity);
                    Intent activityIntent = activity.getIntent();
                    Bundle intentExtras = activityIntent.getExtras();
                    CoreUtils.checkNotNull(intentExtras);
                    int[] intArray = intentExtras.getIntArray("android-support-nav:controller:deepLinkIds");
                    CoreUtils.checkNotNull(intArray);
                    // The ids are copied into a mutable list, and the first one becomes the target
                    // that is compared with the current destination.
                    ArrayList deepLinkIds = ArrayUtils.toMutableList(intArray);
                    ArrayList parcelableArrayList = intentExtras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                    int firstDestId = ((Number) CollectionExtensions.first(deepLinkIds)).intValue();
                    if (parcelableArrayList != null) {
                        Bundle arguments = (Bundle) CollectionExtensions.first(parcelableArrayList);
                    }
                    if (!deepLinkIds.isEmpty()) {
                        // A first id that names a graph is replaced by that graph's start
                        // destination, so a link to graph 20 whose start is destination 7 is
                        // compared as 7.
                        NavNode destination = NavController.d(firstDestId, navController.h(), false);
                        if (destination instanceof NavGraphNode) {
                            firstDestId = NavGraphs.findStartDestination((NavGraphNode) destination).id;
                        }
                        NavNode currentDestination = navController.f();
                        // The stack is rebuilt only when the current destination is that target;
                        // otherwise onClick ends without navigating.
                        if (currentDestination != null && firstDestId == currentDestination.id) {
                            NavDeepLinkBuilder deepLinkBuilder = new NavDeepLinkBuilder(navController);
                            // The new extras hold the original intent plus any extras bundle from
                            // an earlier deep link.
                            Bundle deepLinkBundle = CoreUtils.bundleOf(new Pair("android-support-nav:controller:deepLinkIntent", activityIntent));
                            Bundle deepLinkExtras = intentExtras.getBundle("android-support-nav:controller:deepLinkExtras");
                            if (deepLinkExtras != null) {
                                deepLinkBundle.putAll(deepLinkExtras);
                            }
                            deepLinkBuilder.b.putExtra("android-support-nav:controller:deepLinkExtras", deepLinkBundle);
                            // Each id is paired with the args bundle at the same index, so an args
                            // list, when present, must be at least as long as the id list; when it
                            // is absent, each bundle is null.
                            for (Object deepLinkId : deepLinkIds) {
                                int next = i + 1;
                                // Stops the index counter from wrapping past the int range into
                                // negative values.
                                if (i < 0) {
                                    CollectionUtils.throwIndexOverflow();
                                    throw null;
                                }
                                int intValue = ((Number) deepLinkId).intValue();
                                Bundle bundle = parcelableArrayList != null ? (Bundle) parcelableArrayList.get(i)
                                        : null;
                                deepLinkBuilder.d.add(new DeepLinkDestination(intValue, bundle));
                                if (deepLinkBuilder.c != null) {
                                    deepLinkBuilder.c();
                                }
                                i = next;
                            }
                            deepLinkBuilder.a().c();
                            activity.finish();
                        }
                    }
                }
            } else {
                navController.n();
            }
        } else {
            int loginWithGoogleButton = R.id.loginWithGoogleButton;
            AnalyticsLogger authLogger = this.authLogger;
            if (id == loginWithGoogleButton) {
                authLogger.logAuthType(ProfileLogger.AuthType.GOOGLE);
                AuthViewModel authViewModel = getAuthViewModel();
                FragmentActivity activity = getActivity();
                // Google sign-in needs a host activity; with none attached, the tap is logged but
                // nothing is launched.
                if (activity != null) {
                    // Runs in the auth view model's scope rather than this screen's view model,
                    // with the activity passed in.
                    UiExtensions.launch(Outcome.viewModelScope(authViewModel), null, null, new GoogleSignInCoroutine(authViewModel, activity, null), 3);
                }
            } else if (id == R.id.loginWithFacebookButton) {
                authLogger.logAuthType(ProfileLogger.AuthType.FACEBOOK);
                NavController navController = NavigationExtensions.findNavController(this);
                LoginFragmentDirections.Companion.getClass();
                int action_loginFragment_to_facebookAuthFragment = R.id.action_loginFragment_to_facebookAuthFragment;
                // The Facebook screen's result returns through the listener registered in
                // onCreate.
                CommonExtensions.navigateSafely(navController, new Action(action_loginFragment_to_facebookAuthFragment));
            } else if (id == R.id.forgotPasswordButton) {
                authLogger.getClass();
                // Unlike the other buttons, this one skips logAuthType and sends an EventKeys
                // event straight through the logger's analytics object, with false, before
                // navigating.
                AnalyticsEvent event = new EventKeys(13);
                authLogger.analytics.logEvent(event, false);
                NavController navController = NavigationExtensions.findNavController(this);
                LoginFragmentDirections.Companion.getClass();
                int action_loginFragment_to_profilePasswordRecoveryFragment = R.id.action_loginFragment_to_profilePasswordRecoveryFragment;
                CommonExtensions.navigateSafely(navController, new Action(action_loginFragment_to_profilePasswordRecoveryFragment));
            } else if (id == R.id.loginWithEmailButton) {
                authLogger.logAuthType(ProfileLogger.AuthType.EMAIL);
                LoginViewModel viewModel = getViewModel();
                NavController navController = NavigationExtensions.findNavController(this);
                Editable text = getBinding().emailEditText.getText();
                String email;
                // Null editor text becomes an empty string, so the validator and blank check below
                // always get a non-null value.
                if (text == null || (email = text.toString()) == null) {
                    email = "";
                }
                Editable text2 = getBinding().passwordEditText.getText();
                String password;
                if (text2 == null || (password = text2.toString()) == null) {
                    password = "";
                }
                CoreUtils.checkNotNullParameter(navController, "navController");
                // While the state reports isLoading, taps are ignored entirely: no validation, no
                // error updates and no login launch.
                if (!viewModel.state.getValue().isLoading) {
                    viewModel.emailValidator.getClass();
                    Outcome validationResult = EmailValidator.validate(email);
                    boolean isInvalid = validationResult instanceof ValidationFailure;
                    MutableStateHolder mutableState = viewModel.mutableState;
                    if (isInvalid) {
                        LoginState loginState = (LoginState) mutableState.getValue();
                        ValidationFailure validationFailure = (ValidationFailure) validationResult;
                        // The email error message is resolved from the failure's string resource
                        // through the application context.
                        String emailError = CoreUtils.appContext().getString(validationFailure.messageRes);
                        CoreUtils.checkNotNullExpressionValue(emailError, "getString(...)");
                        // Each check rewrites the state, either with its error message or with
                        // null in that place, so a field that has become valid loses its old
                        // error.
                        mutableState.setValue(LoginState.copy(loginState, emailError, null, false, 6));
                        emailValid = 0;
                    } else {
                        mutableState.setValue(LoginState.copy((LoginState) mutableState.getValue(), null, null, false, 6));
                    }
                    // Login is launched only when both checks pass: an invalid email sets
                    // emailValid to 0, and a blank password leaves i at 0. Example: a valid email
                    // with password "   " leaves i at 0; a valid email with "secret" copies
                    // emailValid's 1 into i.
                    if (StringUtils.isBlank(password)) {
                        mutableState.setValue(LoginState.copy((LoginState) mutableState.getValue(), null,
                                StringResources.getCheckedString(com.caltarex.resources.R.string.profile_error_password_empty, "getString(...)"),
                                false, 5));
                    } else {
                        mutableState.setValue(LoginState.copy((LoginState) mutableState.getValue(), null, null, false, 5));
                        i = emailValid;
                    }
                    if (i != 0) {
                        // The coroutine receives the view model, both strings and the nav
                        // controller, and runs in the login view model's scope.
                        UiExtensions.launch(Outcome.viewModelScope(viewModel), null, null, new LoginCoroutine(viewModel, email, password, navController, null), 3);
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Facebook page's result, as BaseAuthFragment receives it: the OAuth login it runs
        // reports to this screen (OAuthLoginCoroutine), like Google sign-in from here.
        getParentFragmentManager().setFragmentResultListener(BaseAuthFragment.REQUEST_KEY_FACEBOOK_AUTH, this, new FacebookAuthListener(this, 16));
    }

    /**
     * The OAuth sign-in's view model, kept in this screen's store like the auth screens' own
     * (BaseAuthFragment): Google sign-in from here shares its events with the login flow.
     */
    public final AuthViewModel getAuthViewModel() {
        // A new provider is built on every call, but ViewModelProvider.get returns the instance
        // already held in this fragment's store, so every call after the first yields the same
        // view model.
        return new androidx.lifecycle.ViewModelProvider(this, app.core.KoinViewModelFactory.of(this)).get(AuthViewModel.class);
    }
}
