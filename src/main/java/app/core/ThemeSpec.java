package app.core;

/**
 * A theme a screen can be inflated with: the style resource behind it.
 */
public interface ThemeSpec {
    /**
     * A style resource id that screens inflate with.
     */
    int getThemeResId();
}
