package app.core;

import java.util.Objects;

public final class IY {
    public final Class a;
    public final Class b;

    public IY(Class a, Class b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof IY)) {
            return false;
        }
        IY other = (IY) object;
        return other.a.equals(this.a) && other.b.equals(this.b);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.a, this.b);
    }

    @Override
    public final String toString() {
        // Uses simple names only, so classes with the same name in different packages print alike.
        return this.a.getSimpleName() + " with primitive type: " + this.b.getSimpleName();
    }
}
