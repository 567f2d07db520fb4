package app.core;

/**
 * A named marker object that stands for a state a field can be in (compared by identity).
 */
public final class MarkerSymbol {
    public final String name;

    public MarkerSymbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // A symbol named x prints as <x>. equals is not overridden, so two symbols with one name
        // are different.
        return "<" + this.name + ">";
    }
}
