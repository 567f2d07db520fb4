// Stand-in for Jetpack Credential Manager's
// androidx.credentials.playservices.controllers.CredentialProviderController: base of the Play
// services sign-in controllers, which hand a result or an error to the caller unless the request
// was cancelled.
package androidx.credentials.playservices.controllers;

import android.os.CancellationSignal;

import kotlin.jvm.functions.Function0;

public abstract class CredentialProviderController {
    public static final String ERROR_MESSAGE_START_ACTIVITY_FAILED =
            "Could not start the sign-in screen; the context must be an Activity.";

    /** Runs the delivery of a result or exception unless the caller cancelled the request. */
    public static void c(CancellationSignal cancellationSignal, Function0<?> deliver) {
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            return;
        }
        deliver.invoke();
    }

    // Where the caller hears that its request failed; the caller sets it before the request.
    public java.util.function.Consumer<androidx.credentials.exceptions.GetCredentialException> errorCallback;
}
