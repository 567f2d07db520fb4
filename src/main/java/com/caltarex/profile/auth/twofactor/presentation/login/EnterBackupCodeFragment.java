/*
 * Drives the backup-code entry screen of login. Lazy delegates supply the view binding, a shared
 * view model keyed by the same class as the authenticator-code screen, and a BackupCodeViewModel.
 * observeState starts five collectors for the error, submitting, button, lockout and channel
 * streams. onViewCreated adds a text watcher, observes the job and code-input streams, wires the
 * confirm and use-verification-code buttons and binds the paste button to the input. onResume
 * reads the current lockoutState value to decide whether to focus the input.
 */
package com.caltarex.profile.auth.twofactor.presentation.login;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.caltarex.profile.auth.twofactor.R;
import com.google.android.material.textfield.TextInputEditText;

import app.core.AnimationUtils;
import app.core.BackupCodeFragmentBinder;
import app.core.BackupCodeLifecycleCoroutine;
import app.core.BackupCodeObserver;
import app.core.BackupCodeOwnerLambda;
import app.core.BackupCodeViewModel;
import app.core.BindingPropertyReference;
import app.core.CountdownCollectLambda;
import app.core.DebugUtil;
import app.core.DelegatedProperty;
import app.core.DispatchLambda;
import app.core.EnterAuthenticatorCodeFragmentArgs;
import app.core.EnterBackupCodeBinder;
import app.core.ErrorCollectLambda;
import app.core.FragmentEnterBackupCodeBinding;
import app.core.FragmentExtensionsKt;
import app.core.FragmentFactoryLambda;
import app.core.FragmentHost;
import app.core.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.core.LazyProducerLambda;
import app.core.LazyViewModel;
import app.core.LockedCoolDownState;
import app.core.OnClickHandler;
import app.core.PasteButtonBinder;
import app.core.ViewBindingProperty;
import app.core.ProcessorCoroutine;
import app.core.ReflectionFactory;
import app.core.ResendCollectLambda;
import app.core.StateCallback;
import app.core.TextWatcherCallback;
import app.core.UiExtensions;
import app.core.ViewModelDelegate;
import app.core.ViewModelStoreProvider;
import app.core.ViewSetup;

public final class EnterBackupCodeFragment extends FragmentHost {
    public static final DelegatedProperty[] delegatedProperties = {new BindingPropertyReference(EnterBackupCodeFragment.class, "binding", "getBinding()Lcom/caltarex/profile/auth/twofactor/databinding/FragmentEnterBackupCodeBinding;")};
    public final ViewBindingProperty binding;
    public final ViewModelDelegate sharedViewModel;
    public final LazyViewModel viewModel;

    public EnterBackupCodeFragment() {
        // Unlike the authenticator screen, the binding delegate is built last here. The view model
        // delegates use owner lambdas 0 and 1, and lambda 1 is wrapped in one lazy that both
        // ViewModelStoreProvider arguments share.
        super(R.layout.fragment_enter_backup_code);
        this.sharedViewModel = new ViewModelDelegate(ReflectionFactory.createKClass(EnterAuthenticatorCodeFragmentArgs.class), new BackupCodeOwnerLambda(this, 0));
        final FragmentFactoryLambda fragmentFactoryLambda = new FragmentFactoryLambda(this, 8);
        final BackupCodeOwnerLambda ownerLambda = new BackupCodeOwnerLambda(this, 1);
        final Lazy lazy = AnimationUtils.lazy(LazyThreadSafetyMode.NONE, new LazyProducerLambda(ownerLambda, 11));
        this.viewModel = new LazyViewModel(ReflectionFactory.createKClass(BackupCodeViewModel.class), new ViewModelStoreProvider(lazy, 10), fragmentFactoryLambda, new ViewModelStoreProvider(lazy, 11));
        this.binding = ViewSetup.viewBinding(this, EnterBackupCodeBinder.BINDER, new DispatchLambda(9));
    }

    public final FragmentEnterBackupCodeBinding getBinding() {
        return (FragmentEnterBackupCodeBinding) this.binding.getValue(this, delegatedProperties[0]);
    }

    public final BackupCodeViewModel getViewModel() {
        return (BackupCodeViewModel) this.viewModel.getValue();
    }

    @Override
    public final void observeState() {
        BackupCodeViewModel viewModel = getViewModel();
        BackupCodeObserver errorCallback = new BackupCodeObserver(this, 2);
        UiExtensions.launch(this, null, null, new ErrorCollectLambda(viewModel.errorState, errorCallback, null), 3);
        BackupCodeViewModel viewModel2 = getViewModel();
        StateCallback stateCallback = new StateCallback(this, 0);
        UiExtensions.launch(this, null, null, new ProcessorCoroutine(viewModel2.isSubmittingState, stateCallback, null), 3);
        BackupCodeViewModel viewModel3 = getViewModel();
        StateCallback stateCallback2 = new StateCallback(this, 1);
        UiExtensions.launch(this, null, null, new ResendCollectLambda(viewModel3.buttonState, stateCallback2, null), 3);
        BackupCodeViewModel viewModel4 = getViewModel();
        BackupCodeFragmentBinder backupCodeFragmentBinder = new BackupCodeFragmentBinder(this, 0);
        // The lockout collector here reacts to each change of lockoutState, while onResume only
        // samples its current value.
        UiExtensions.launch(this, null, null, new CountdownCollectLambda(viewModel4.lockoutState, backupCodeFragmentBinder, null), 3);
        BackupCodeViewModel viewModel5 = getViewModel();
        BackupCodeFragmentBinder backupCodeFragmentBinder2 = new BackupCodeFragmentBinder(this, 1);
        UiExtensions.launch(UiExtensions.getLifecycleScope(this), null, null, new BackupCodeLifecycleCoroutine(this, viewModel5.channelFlow, backupCodeFragmentBinder2, null), 3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        BackupCodeViewModel viewModel = getViewModel();
        Object authState = viewModel.lockoutState.getValue();
        if (authState instanceof LockedCoolDownState) {
            return;
        }
        // Any other lockout value reaches this line, including null, because instanceof is false
        // for null. Focus is requested after debounceDelay, converted from a Number to a long.
        UiExtensions.requestFocusDelayed(getBinding().codeInput, ((Number) FragmentExtensionsKt.debounceDelay.getValue()).longValue(), 1);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getBinding().codeInput.addTextChangedListener(new TextWatcherCallback(this, 2));
        DebugUtil.observeFlow(getViewModel().jobHolder, new BackupCodeObserver(this, 0));
        DebugUtil.observeFlow(getViewModel().codeInput, new BackupCodeObserver(this, 1));
        getBinding().confirmButton.setOnClickListener(new OnClickHandler(this, 1));
        getBinding().useVerificationCodeButton.setOnClickListener(new OnClickHandler(this, 3));
        TextInputEditText textInputEditText = getBinding().codeInput;
        // Binds the paste button to the same code input that has the text watcher.
        PasteButtonBinder.bind(getBinding().pasteButton, textInputEditText);
    }

    @Override
    public final void setupToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        toolbar.setTitle(com.caltarex.resources.R.string.profile_section_name);
    }
}
