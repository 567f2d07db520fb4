package app.core;

/**
 * Install referrer lookup result: the referrer string the store recorded for this install.
 */
public final class ReferrerFound {
    public final String referrer;

    public ReferrerFound(String referrer) {
        this.referrer = referrer;
    }

    @Override
    public boolean equals(Object other) {
        // Equal by referrer alone. A null referrer makes equals and hashCode throw
        // NullPointerException.
        return other instanceof ReferrerFound && referrer.equals(((ReferrerFound) other).referrer);
    }

    @Override
    public int hashCode() {
        return referrer.hashCode();
    }

    @Override
    public String toString() {
        return "ReferrerFound(referrer=" + referrer + ")";
    }
}
