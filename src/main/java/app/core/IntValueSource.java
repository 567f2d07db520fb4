package app.core;

/**
 * A speed-test outcome read as one number; UnspecifiedValue, the test that did not run or failed,
 * reads -1.
 */
public abstract class IntValueSource {
    public abstract int getValue();
}
