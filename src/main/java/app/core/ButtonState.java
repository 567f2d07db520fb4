package app.core;

/**
 * A button's state on the email screens: the label it shows and whether it can be pressed.
 */
public abstract class ButtonState {
    public final String text;
    public final boolean isEnabled;

    /**
     * Both fields are final, so a changed state needs a new instance.
     */
    public ButtonState(String text, boolean isEnabled) {
        this.text = text;
        this.isEnabled = isEnabled;
    }
}
