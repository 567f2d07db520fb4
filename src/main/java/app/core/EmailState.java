/*
 * Immutable form state: an optional error string resource and a flag for a request in flight.
 */
package app.core;

public final class EmailState {
    public final Integer emailErrorStringRes;
    public final boolean isRequestInProgress;

    public EmailState(Integer num, boolean z) {
        this.emailErrorStringRes = num;
        this.isRequestInProgress = z;
    }

    /**
     * Bit 1 of the mask keeps the old error and bit 2 keeps the old flag. For example,
     * copy$default(s, null, true, 1) keeps s's error and sets isRequestInProgress to true.
     */
    public static EmailState copy$default(EmailState emailState, Integer num, boolean z, int i) {
        if ((i & 1) != 0) {
            num = emailState.emailErrorStringRes;
        }
        if ((i & 2) != 0) {
            z = emailState.isRequestInProgress;
        }
        emailState.getClass();
        return new EmailState(num, z);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailState)) {
            return false;
        }
        EmailState emailState = (EmailState) obj;
        // Errors are compared with Intrinsics.areEqual, so two null errors count as equal.
        return Intrinsics.areEqual(this.emailErrorStringRes, emailState.emailErrorStringRes) && this.isRequestInProgress == emailState.isRequestInProgress;
    }

    public final int hashCode() {
        Integer num = this.emailErrorStringRes;
        // A null error hashes as 0. The result is the error's hash times 31, plus the flag's hash.
        return Boolean.hashCode(this.isRequestInProgress) + ((num == null ? 0 : num.hashCode()) * 31);
    }

    public final String toString() {
        return HashUtils.appendFields(new StringBuilder("State(emailErrorStringRes=").append(this.emailErrorStringRes).append(", isRequestInProgress="), this.isRequestInProgress, ')');
    }
}
