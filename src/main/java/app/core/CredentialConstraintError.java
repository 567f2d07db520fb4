/*
 * Error type whose name is the fixed constraint-error type string, passed to NamedBase.
 */
package app.core;

public final class CredentialConstraintError extends NamedBase {
  public static final String TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_CONSTRAINT_ERROR = "androidx.credentials.TYPE_CONSTRAINT_ERROR";

  public CredentialConstraintError() {
    super("androidx.credentials.TYPE_CONSTRAINT_ERROR");
  }
}
