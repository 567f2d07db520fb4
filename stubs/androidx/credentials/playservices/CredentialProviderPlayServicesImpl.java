// Stand-in for Jetpack Credential Manager's Play services provider
// androidx.credentials.playservices.CredentialProviderPlayServicesImpl: the Google sign-in service
// that answers CredentialManager.getCredential. A Robolectric device has no Google account, so
// there is no credential until a test signs a Google account in (signInForTest) or has the user
// close the sign-in sheet (cancelForTest). The app never calls the *ForTest methods.
package androidx.credentials.playservices;

import androidx.credentials.CredentialOption;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;

import com.caltarex.standin.OAuthProviders;
import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import kotlin.jvm.functions.Function1;

public final class CredentialProviderPlayServicesImpl {
    private static final int NO_ACCOUNT = 0;
    private static final int SIGNED_IN = 1;
    private static final int USER_CANCELS = 2;

    private static int outcome = NO_ACCOUNT;
    private static String subject;
    private static String email;

    /**
     * Not constructible here; the library's class takes a Context and answers through
     * onGetCredential with a callback on an executor, not synchronously.
     */
    private CredentialProviderPlayServicesImpl() {
    }

    /** Test-only: the user picks this Google account (subject id and email) in every later sign-in. */
    public static synchronized void signInForTest(String accountSubject, String accountEmail) {
        outcome = SIGNED_IN;
        subject = accountSubject;
        email = accountEmail;
    }

    /** Test-only: the user closes every later sign-in sheet. */
    public static synchronized void cancelForTest() {
        outcome = USER_CANCELS;
    }

    /** Test-only: back to a device without a Google account. */
    public static synchronized void resetForTest() {
        outcome = NO_ACCOUNT;
        subject = null;
        email = null;
    }

    /**
     * A Google ID token credential (the account's email as id, an ID token the local stand-in
     * server accepts) when the request asks for one and an account is signed in.
     */
    public static synchronized GetCredentialResponse getCredential(GetCredentialRequest request)
            throws GetCredentialException {
        boolean wantsGoogleId = false;
        for (CredentialOption option : request.getCredentialOptions()) {
            if (option instanceof GetGoogleIdOption) {
                wantsGoogleId = true;
            }
        }
        if (outcome == USER_CANCELS) {
            throw new GetCredentialCancellationException("The user closed the sign-in.");
        }
        if (!wantsGoogleId || outcome != SIGNED_IN) {
            throw new NoCredentialException("No credentials available");
        }
        return new GetCredentialResponse(new GoogleIdTokenCredential(email, OAuthProviders.googleIdToken(subject, email)));
    }

    /** Success callback of a provider task: hands the task's result to the caller's callback. */
    @SuppressWarnings("unchecked")
    public static void $r8$lambda$KkkjfkO_ppPgKkxx_IfBnKmqAeg(Function1 callback, Object result) {
        callback.invoke(result);
    }
}
