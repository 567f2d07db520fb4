/*
 * Static helpers that build Android Credential Manager requests: a clear-credential-state request,
 * a Google ID token option, and a get-credential request builder. Create the builder first, then
 * call addOption once for each option before building.
 */
package app.core;

import android.credentials.ClearCredentialStateRequest;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.os.Bundle;
import android.service.credentials.CallingAppInfo;

public abstract class CredentialRequests {
    public static ClearCredentialStateRequest createClearRequest(Bundle data) {
        return new ClearCredentialStateRequest(data);
    }

    public static CredentialOption.Builder createGoogleIdOption(Bundle candidateQueryData, Bundle credentialRetrievalData) {
        // The first argument is the credential type string. The two bundles are the candidate
        // query data and the retrieval data, in that order.
        return new CredentialOption.Builder(
                "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL",
                candidateQueryData, credentialRetrievalData
        );
    }

    public static GetCredentialRequest.Builder createGetRequestBuilder(Bundle data) {
        return new GetCredentialRequest.Builder(data);
    }

    public static void addOption(GetCredentialRequest.Builder builder, CredentialOption option) {
        builder.addCredentialOption(option);
    }

    public static void noOp() {
    }

    public static void readOrigin(CallingAppInfo callingAppInfo) {
        callingAppInfo.getOrigin();
    }
}
