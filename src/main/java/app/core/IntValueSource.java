package app.core;

/**
 * Gives an int value; UnspecifiedValue gives -1.
 */
public abstract class IntValueSource {
    /**
     * A plain int that cannot be null, so "no value" has to be an agreed number such as -1.
     */
    public abstract int getValue();
}
