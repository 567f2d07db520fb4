package app.core;

/**
 * The wire format of a transport's payloads, named as the backend knows it (e.g. "proto").
 */
public final class TransportEncoding {
    public final String name;

    public TransportEncoding(String name) {
        // A null name fails here rather than later in equals or hashCode.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TransportEncoding && name.equals(((TransportEncoding) other).name);
    }

    @Override
    public int hashCode() {
        // Equal names always give equal hashes, as equals requires.
        return name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
