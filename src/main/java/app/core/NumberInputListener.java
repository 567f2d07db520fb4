package app.core;

/**
 * Told when the user has typed all digits of a NumberInputView.
 */
public interface NumberInputListener {
    /**
     * code always has MAX_NUMBER_LENGTH characters; called on every change that leaves the field
     * full.
     */
    void onCodeEntered(String code);
}
