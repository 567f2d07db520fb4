package app.core;

/**
 * Starts a registered request for a result with its input (androidx's ActivityResultLauncher).
 */
public abstract class ResultLauncher {
    /**
     * The input goes to the contract this request was registered with.
     */
    public abstract void launch(Object input);
}
