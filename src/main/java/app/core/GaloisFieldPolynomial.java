/*
 * Holds a polynomial over the field a as the coefficient array b, highest degree first. The
 * constructor trims leading zeros so that the array length minus one is the degree and the zero
 * polynomial is the single array {0}. Addition XORs aligned coefficients, multiplication convolves
 * them through the field's product c, and evaluation uses Horner's rule. Each operation returns a
 * new polynomial, one of its operands or the field's zero c, and no method writes to b after
 * construction.
 */
package app.core;

/**
 * Polynomial over a GaloisField, coefficients from the highest degree down; immutable.
 */
public final class GaloisFieldPolynomial {
    public final GaloisField a;
    public final int[] b;

    public GaloisFieldPolynomial(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.a = field;
        int length = coefficients.length;
        // Leading zeros are dropped so d() is the true degree; all zeros keep a single 0.
        if (length > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.b = new int[]{0};
            } else {
                this.b = new int[length - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.b, 0, this.b.length);
            }
        } else {
            this.b = coefficients;
        }
    }

    /** Sum (same as difference in characteristic 2). */
    public GaloisFieldPolynomial a(GaloisFieldPolynomial other) {
        if (!a.equals(other.a)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // A zero operand returns the other one unchanged without building a new array.
        if (e()) {
            return other;
        }
        if (other.e()) {
            return this;
        }
        int[] smaller = b;
        int[] larger = other.b;
        if (smaller.length > larger.length) {
            int[] swap = smaller;
            smaller = larger;
            larger = swap;
        }
        int[] sum = new int[larger.length];
        int diff = larger.length - smaller.length;
        // Coefficients are aligned at the low-degree end, so the larger one's extra leading terms
        // are copied as they are; e.g. {1,2,3} + {4,5} gives diff 1 and {1, 2^4, 3^5} = {1,6,6}.
        System.arraycopy(larger, 0, sum, 0, diff);
        for (int i = diff; i < larger.length; i++) {
            sum[i] = smaller[i - diff] ^ larger[i];
        }
        return new GaloisFieldPolynomial(a, sum);
    }

    /** Value at point x. */
    public int b(int x) {
        if (x == 0) {
            // At zero only the constant term survives.
            return c(0);
        }
        if (x == 1) {
            // At one every power is 1, so the value is the XOR of all coefficients.
            int sum = 0;
            for (int coefficient : b) {
                sum ^= coefficient;
            }
            return sum;
        }
        int result = b[0];
        for (int i = 1; i < b.length; i++) {
            // Horner's rule: multiply the running value by x in the field, then add the next lower
            // coefficient.
            result = a.c(x, result) ^ b[i];
        }
        return result;
    }

    /** Coefficient of x^degree. */
    public int c(int degree) {
        // Degree counts from the array's end, so for b = {3,0,5}, c(0) is 5 and c(2) is 3.
        return b[(b.length - 1) - degree];
    }

    public int d() {
        return b.length - 1;
    }

    public boolean e() {
        // Because leading zeros are trimmed, b[0] is zero only for the zero polynomial.
        return b[0] == 0;
    }

    /** Product with a scalar. */
    public GaloisFieldPolynomial f(int scalar) {
        if (scalar == 0) {
            return a.c;
        }
        if (scalar == 1) {
            return this;
        }
        int[] product = new int[b.length];
        for (int i = 0; i < b.length; i++) {
            product[i] = a.c(b[i], scalar);
        }
        return new GaloisFieldPolynomial(a, product);
    }

    /** Product with another polynomial. */
    public GaloisFieldPolynomial g(GaloisFieldPolynomial other) {
        if (!a.equals(other.a)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // Either factor being zero yields the field's zero polynomial.
        if (e() || other.e()) {
            return a.c;
        }
        int[] product = new int[b.length + other.b.length - 1];
        for (int i = 0; i < b.length; i++) {
            for (int j = 0; j < other.b.length; j++) {
                // Terms i and j of the highest-first arrays land in slot i+j, and ^= adds in
                // characteristic 2; e.g. (x+1)(x+1) gives {1, 1^1, 1} = x^2 + 1.
                product[i + j] ^= a.c(b[i], other.b[j]);
            }
        }
        return new GaloisFieldPolynomial(a, product);
    }

    /** Product with coefficient * x^degree. */
    public GaloisFieldPolynomial h(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return a.c;
        }
        // The degree extra slots at the end stay zero, which shifts every term up by degree
        // powers.
        int[] product = new int[b.length + degree];
        for (int i = 0; i < b.length; i++) {
            product[i] = a.c(b[i], coefficient);
        }
        return new GaloisFieldPolynomial(a, product);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(8 * d());
        for (int degree = d(); degree >= 0; degree--) {
            int coefficient = c(degree);
            if (coefficient != 0) {
                if (text.length() > 0) {
                    text.append(" + ");
                }
                text.append(coefficient);
                if (degree > 0) {
                    text.append("x^").append(degree);
                }
            }
        }
        return text.length() == 0 ? "0" : text.toString();
    }
}
