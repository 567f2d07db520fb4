package app.core;

/**
 * A chip's drawn state that its accessibility helper reads: whether the close icon is shown.
 */
public final class ChipVisuals {
    /**
     * Starts false until the chip sets it.
     */
    public boolean closeIconVisible;
}
