package app.core;

/**
 * LoginResultHandler's mapper of one-time codes, kept under its kind; codes go to the server as
 * typed.
 */
public final class OtpMapper {
    /**
     * Tells which mapper this is; the mapper holds no other state.
     */
    public final int kind;

    public OtpMapper(int kind) {
        this.kind = kind;
    }
}
