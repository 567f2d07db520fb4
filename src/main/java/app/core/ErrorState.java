/*
 * Immutable UI state that pairs an optional error string resource with a request-in-progress flag.
 * It has value equality and a copy helper that uses a keep-mask.
 */
package app.core;

public final class ErrorState {
    public final Integer errorStringRes;
    public final boolean isRequestInProgress;

    public ErrorState(Integer errorStringRes, boolean isRequestInProgress) {
        this.errorStringRes = errorStringRes;
        this.isRequestInProgress = isRequestInProgress;
    }

    // Bit 0 of the mask keeps the current error, bit 1 the current progress flag.
    public static ErrorState copy$default(ErrorState errorState, Integer errorStringRes, boolean isRequestInProgress, int mask) {
        // For example, mask 1 with a progress flag of true keeps the old error and sets the flag
        // to true. Mask 3 reproduces the original state.
        if ((mask & 1) != 0) {
            errorStringRes = errorState.errorStringRes;
        }
        if ((mask & 2) != 0) {
            isRequestInProgress = errorState.isRequestInProgress;
        }
        // Calling getClass on a null source state throws NullPointerException.
        errorState.getClass();
        return new ErrorState(errorStringRes, isRequestInProgress);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) other;
        return RuntimeChecks.areEqual(this.errorStringRes, errorState.errorStringRes) && this.isRequestInProgress == errorState.isRequestInProgress;
    }

    @Override
    public final int hashCode() {
        Integer num = this.errorStringRes;
        // The hash is 31 times the error's hash plus the flag's hash. A null error counts as 0, so
        // state (null, false) hashes as Boolean.hashCode(false).
        return Boolean.hashCode(this.isRequestInProgress) + ((num == null ? 0 : num.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return StringHelpers.appendAndBuild(new StringBuilder("State(emailErrorStringRes=").append(this.errorStringRes).append(", isRequestInProgress="), this.isRequestInProgress, ')');
    }
}
