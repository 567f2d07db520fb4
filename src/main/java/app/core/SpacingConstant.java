/*
 * Supplies nine shared size constants, each built from the value 24 and handed to SizeBase, plus a
 * public constructor for other values.
 */
package app.core;

public final class SpacingConstant extends SizeBase {
    /**
     * The nine fields are separate instances that all hold the same value, so comparing them by
     * reference tells them apart.
     */
    public static final SpacingConstant defaultDimension1 = new SpacingConstant(24);
    public static final SpacingConstant defaultDimension2 = new SpacingConstant(24);
    public static final SpacingConstant defaultDimension3 = new SpacingConstant(24);
    public static final SpacingConstant defaultDimension4 = new SpacingConstant(24);
    public static final SpacingConstant defaultDimension5 = new SpacingConstant(24);
    public static final SpacingConstant defaultDimension6 = new SpacingConstant(24);
    public static final SpacingConstant defaultDimension7 = new SpacingConstant(24);
    public static final SpacingConstant defaultDimension8 = new SpacingConstant(24);
    public static final SpacingConstant defaultDimension9 = new SpacingConstant(24);

    /**
     * The value is passed straight to SizeBase with no range check.
     */
    public SpacingConstant(int i) {
        super(i);
    }
}
