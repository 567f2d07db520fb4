package app.core;

/**
 * A system bar's two colours: selected is used when the bar is light, disabled when it is dark.
 */
public final class IntelliJColor {
    public final int selected;
    public final int disabled;

    /**
     * Both colours are fixed here; neither field can be reassigned later.
     */
    public IntelliJColor(int selected, int disabled) {
        this.selected = selected;
        this.disabled = disabled;
    }
}
