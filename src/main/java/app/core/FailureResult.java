package app.core;

/**
 * The failed state a worker reports when its work threw.
 */
public final class FailureResult extends WrappedRegistration implements CredentialResult {
    public FailureResult(Throwable throwable) {
        // Passes the exception the work threw to WrappedRegistration unchanged.
        super(throwable);
    }
}
