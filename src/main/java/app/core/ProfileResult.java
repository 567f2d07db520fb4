package app.core;

/**
 * The outcome of a profile operation or of a sign-in request; SuccessResult carries what was
 * obtained.
 */
public interface ProfileResult extends CredentialResult {
}
