package app.core;

import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.playservices.controllers.CredentialProviderController;

/**
 * Runs on a sign-in controller's executor to tell its caller the user closed the sign-in screen
 * (kind 12: begin sign-in, kind 13: sign-in intent).
 */
public final class ControllerTask implements Runnable {
    public final CredentialProviderController controller;
    public final int kind;

    public ControllerTask(CredentialProviderController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        // With no callback set, nobody is waiting, so the cancellation is dropped.
        if (this.controller.errorCallback != null) {
            // Any kind other than 12 gets the sign-in intent message, not only kind 13.
            this.controller.errorCallback.accept(new GetCredentialCancellationException(
                    this.kind == 12 ? "The begin sign-in request was cancelled" : "The sign-in intent was cancelled"));
        }
    }
}
