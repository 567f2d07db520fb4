package app.core;

/**
 * Galois field GF(size) for Reed-Solomon decoding: exp and log tables built from a primitive
 * polynomial, with g the exponent of the generator's first root.
 */
public final class GaloisField {
    // The QR code field (x^8 + x^4 + x^3 + x^2 + 1, base 0), the one the decoder is built with.
    public static final GaloisField h = new GaloisField(0x011D, 256, 0);

    public final int[] a;
    public final int[] b;
    public final GaloisFieldPolynomial c;
    public final GaloisFieldPolynomial d;
    public final int e;
    public final int f;
    public final int g;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.f = primitive;
        this.e = size;
        this.g = generatorBase;
        this.a = new int[size];
        this.b = new int[size];
        // Exp table: a[i] is 2^i reduced by the primitive polynomial; in GF(256), a[8] = 0x100 ^
        // 0x11D = 0x1D.
        int x = 1;
        for (int i = 0; i < size; i++) {
            a[i] = x;
            x *= 2;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        // Stops at size - 2 because a[size - 1] wraps back to 1 and would overwrite b[1] = 0; b[0]
        // is never set.
        for (int i = 0; i < size - 1; i++) {
            b[a[i]] = i;
        }
        this.c = new GaloisFieldPolynomial(this, new int[]{0});
        this.d = new GaloisFieldPolynomial(this, new int[]{1});
    }

    /** The monomial coefficient * x^degree. */
    public GaloisFieldPolynomial a(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return c;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisFieldPolynomial(this, coefficients);
    }

    /** Multiplicative inverse; zero has none. */
    public int b(int value) {
        if (value == 0) {
            throw new ArithmeticException();
        }
        // The inverse is a[size - 1 - log]; for value 1 that is a[255] = 1 in GF(256).
        return a[(e - b[value]) - 1];
    }

    /** Product of two field elements. */
    public int c(int x, int y) {
        if (x == 0 || y == 0) {
            return 0;
        }
        // Logs add modulo size - 1, the order of the multiplicative group; zero has no log, hence
        // the early return.
        return a[(b[x] + b[y]) % (e - 1)];
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(f) + ',' + e + ')';
    }
}
