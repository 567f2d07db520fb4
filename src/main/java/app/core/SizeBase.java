package app.core;

/**
 * A fixed size; SpacingConstant's constants are sizes.
 */
public abstract class SizeBase {
    /**
     * Fixed at construction; subclasses can't change it later.
     */
    public final int value;

    public SizeBase(int value) {
        this.value = value;
    }
}
