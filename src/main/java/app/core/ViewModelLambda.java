package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action of the VPN main screen's view model, picked by kind: 24 accepts the VPN privacy
 * policy.
 */
public final class ViewModelLambda implements Function0<Object> {
    public final VpnViewModel viewModel;
    public final int kind;

    public ViewModelLambda(VpnViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 24:
                // The accept goes to the view model's preferences and is not awaited.
                this.viewModel.vpnPreferences.acceptRequest();
                return Unit.INSTANCE;
            default:
                // Only kind 24 exists; other kinds throw when invoked.
                throw new IllegalStateException("ViewModelLambda has no kind " + this.kind);
        }
    }
}
