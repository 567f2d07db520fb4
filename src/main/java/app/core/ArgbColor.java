/*
 * Immutable paint value holding one packed 32-bit ARGB color, printed as # plus eight lowercase
 * hex digits.
 */
package app.core;

public final class ArgbColor extends PaintValue {
    public static final ArgbColor BLACK = new ArgbColor(-16777216);
    public static final ArgbColor TRANSPARENT = new ArgbColor(0);
    public final int argb;

    public ArgbColor(int i) {
        this.argb = i;
    }

    public final String toString() {
        // Zero-padded to eight digits, so TRANSPARENT prints as #00000000.
        return String.format("#%08x", Integer.valueOf(this.argb));
    }
}
