package app.core;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The privacy dialog's links: 0 opens the privacy policy, 1 the terms, each as a web page in the
 * modal window.
 */
public final class NavigationLambda implements Function0<Object> {
    public final VpnViewModel viewModel;
    public final NavController navController;
    public final int kind;

    public NavigationLambda(VpnViewModel viewModel, NavController navController, int kind) {
        this.viewModel = viewModel;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every kind other than 0 opens the terms, not only kind 1.
        if (this.kind == 0) {
            this.viewModel.openPrivacyPolicy(this.navController);
        } else {
            this.viewModel.openTerms(this.navController);
        }
        // Returns Unit, as a Function0 called from Kotlin expects.
        return Unit.INSTANCE;
    }
}
