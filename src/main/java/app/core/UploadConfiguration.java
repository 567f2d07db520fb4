package app.core;

/**
 * Upload options of the analytics client; EventUploader sends min_id_length only when it is set.
 */
public final class UploadConfiguration {
    /**
     * Boxed so that null means unset, which leaves min_id_length out.
     */
    public Integer minIdLength;
}
