// Stand-in for Jetpack Credential Manager's
// androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController:
// the Play services "sign-in intent" controller, which delivers its answer on the caller's executor.
package androidx.credentials.playservices.controllers.GetSignInIntent;

import androidx.credentials.playservices.controllers.CredentialProviderController;

import java.util.concurrent.Executor;

public final class CredentialProviderGetSignInIntentController extends CredentialProviderController {
    // Request code of the sign-in activity result this controller waits for.
    public static final int g = 1;

    private final Executor executor;

    public CredentialProviderGetSignInIntentController(Executor executor) {
        this.executor = executor;
    }

    /** The executor the caller's callback runs on. */
    public Executor h() {
        return executor;
    }
}
