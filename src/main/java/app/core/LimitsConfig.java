package app.core;

/**
 * Limits on span attributes: the most elements an array keeps and the most characters a string
 * keeps before the rest is cut off.
 */
public final class LimitsConfig {
    public final int arrayLengthLimit;
    public final int valueLengthLimit;

    /**
     * No range check here; the values are kept as given.
     */
    public LimitsConfig(int arrayLengthLimit, int valueLengthLimit) {
        this.arrayLengthLimit = arrayLengthLimit;
        this.valueLengthLimit = valueLengthLimit;
    }
}
