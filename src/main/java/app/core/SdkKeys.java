package app.core;

/**
 * The ART profile format versions the profile writer picks by SDK level (ProfileVersion): each is
 * three ASCII digits and a NUL, as written in the profile header.
 */
public final class SdkKeys {
    /** API 31 and up. */
    public static final byte[] SDK_31 = {'0', '1', '5', 0};
    /** API 28 to 30. */
    public static final byte[] SDK_28 = {'0', '1', '0', 0};
    /** API 27. */
    public static final byte[] SDK_27 = {'0', '0', '9', 0};
    /** API 26. */
    public static final byte[] SDK_26 = {'0', '0', '5', 0};

    /**
     * Constants only, so the private constructor keeps the class from being instantiated.
     */
    private SdkKeys() {
    }
}
