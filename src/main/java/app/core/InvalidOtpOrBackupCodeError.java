/*
 * Singleton error value meaning an invalid OTP or backup code. Equality is by type, so every
 * instance equals INSTANCE and all share one fixed hash code.
 */
package app.core;

public final class InvalidOtpOrBackupCodeError extends BaseError {
    public static final InvalidOtpOrBackupCodeError INSTANCE = new InvalidOtpOrBackupCodeError(false);

    public final String toString() {
        return "InvalidOtpOrBackupCodeError";
    }

    public final int hashCode() {
        return 1149403975;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof InvalidOtpOrBackupCodeError;
        }
        return true;
    }

    public InvalidOtpOrBackupCodeError(boolean z) {
        super(z);
    }
}
