package app.core;

/**
 * A converter chosen by kind, as the code's kind-switch classes are; the controller provider
 * makes a fresh kind-15 mapper for each controller.
 */
public final class Mapper {
    public final int kind;

    public Mapper(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        // kind is fixed at construction; for example it prints Mapper(kind=15).
        return "Mapper(kind=" + this.kind + ")";
    }
}
