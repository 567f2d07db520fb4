package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A bound reference to a method of the welcome screen's view model, as the disclaimer's links
 * call it: kind 0 is onTermsAndConditionsClicked, kind 1 onPrivacyPolicyClicked.
 */
public final class ViewModelFunctionReference implements Function0 {
    public final int arity;
    public final Object target;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int kind;

    public ViewModelFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.arity = arity;
        this.target = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The cast throws if the receiver is not that view model type.
        VpnAnalyticsSetup viewModel = (VpnAnalyticsSetup) this.target;
        // Only kind 0 opens the terms; every other kind opens the privacy policy.
        if (this.kind == 0) {
            viewModel.onTermsAndConditionsClicked();
        } else {
            viewModel.onPrivacyPolicyClicked();
        }
        // Unit, since the links read the result as a no-value function.
        return Unit.INSTANCE;
    }
}
