// Stand-in for Jetpack Credential Manager's
// androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController:
// the Play services "begin sign-in" controller, which delivers its answer on the caller's executor.
package androidx.credentials.playservices.controllers.BeginSignIn;

import androidx.credentials.playservices.controllers.CredentialProviderController;

import java.util.concurrent.Executor;

public final class CredentialProviderBeginSignInController extends CredentialProviderController {
    // Request code of the sign-in activity result this controller waits for.
    public static final int g = 1;

    private final Executor executor;

    public CredentialProviderBeginSignInController(Executor executor) {
        this.executor = executor;
    }

    /** The executor the caller's callback runs on. */
    public Executor g() {
        return executor;
    }
}
