package app.core;

/**
 * The URL of an HTTP request, kept as the text it was built from.
 */
public final class Url {
    public final String url;

    /**
     * url must not be null: equals and hashCode call methods on it.
     */
    public Url(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        // Exact text: a case change or a trailing slash makes two URLs unequal.
        return other instanceof Url && ((Url) other).url.equals(this.url);
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return this.url;
    }
}
