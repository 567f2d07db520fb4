package r8;

/**
 * An alignment pattern found in a QR code image: its center (a, b) and estimated module size c.
 */
public final class b3 {
    public final float a;
    public final float b;
    public final float c;

    public b3(float a, float b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
