package app.core;

/**
 * The outcome of asking for a sign-in credential: a credential (SuccessResult), none because the
 * user cancelled (NoCredentialResult), or a failure (FailureResult).
 */
public interface CredentialResult {
}
