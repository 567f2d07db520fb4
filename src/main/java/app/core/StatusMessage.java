/*
 * A status result that carries a success flag and a message.
 */
package app.core;

public final class StatusMessage extends StatusResult {
    public final String message;
    public final boolean success;

    public StatusMessage(boolean z, String str) {
        this.success = z;
        this.message = str;
    }
}
