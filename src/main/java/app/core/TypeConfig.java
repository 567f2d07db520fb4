package app.core;

/**
 * Which sides of a view the insets of one type (status bars, navigation bars, cutout) are added
 * to, as padding or as margin.
 */
public class TypeConfig {
    public boolean paddingTop;
    public boolean paddingHorizontal;
    public boolean paddingBottom;
    public boolean marginTop;
    public boolean marginHorizontal;
    public boolean marginBottom;

    /**
     * Adds the insets as padding on the sides named. The mask is the default-argument mask of the
     * call site: the sides it leaves out stay unset.
     */
    public static void configureDefault(TypeConfig config, boolean top, boolean horizontal, boolean bottom, int mask) {
        // OR keeps sides set by earlier calls; a false argument never clears a side.
        config.paddingTop |= top;
        config.paddingHorizontal |= horizontal;
        config.paddingBottom |= bottom;
    }

    /**
     * As configureDefault, as margin instead of padding.
     */
    public static void configureNullable(TypeConfig config, boolean top, boolean horizontal, boolean bottom, int mask) {
        // Also OR, so padding and margin can both be set for one side.
        config.marginTop |= top;
        config.marginHorizontal |= horizontal;
        config.marginBottom |= bottom;
    }
}
