package app.core;

/**
 * The theme the camera screens inflate with. The scanner shows a live camera image behind
 * translucent white and black layers, so it always uses the app's dark style.
 */
public final class ThemeProvider {
    private DarkTheme currentTheme;

    public ThemeProvider() {
        // The dark style is used whatever the system theme is.
        this(new DarkTheme(com.caltarex.component.R.style.Theme_Aloha_Dark));
    }

    public ThemeProvider(DarkTheme currentTheme) {
        this.currentTheme = currentTheme;
    }

    /**
     * Synchronized with the setter, so a theme set on one thread is seen on others.
     */
    public final synchronized DarkTheme getCurrentTheme() {
        return currentTheme;
    }

    public final synchronized void setCurrentTheme(DarkTheme theme) {
        this.currentTheme = theme;
    }
}
